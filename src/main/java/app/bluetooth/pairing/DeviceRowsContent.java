/*
 * Composes one row of the discovered-device list. invoke checks the change flags for the item
 * scope and index and, unless it can skip, fetches the DiscoveredDevice at that index. It then
 * builds an outlined row whose DeviceRowClick holds the device and both delegates, and places an
 * inner column with the name and address followed by the RSSI text. The two delegates are only
 * handed on to DeviceRowClick; this class never reads them.
 */
package app.bluetooth.pairing;

import app.widget.q0_2;

import c0.e1_2;
import c0.i2_2;
import c0.p1_2;

import h1.c0_2;

import java.util.List;

import o.j0_2;

import p1.a0_2;

import theme.Fonts;
import theme.Palette;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for one row of the device list. super(4) matches the four arguments invoke receives: item
 * scope, row index, composer and change flags.
 */
public final class DeviceRowsContent extends Lambda implements Function4 {
    public final List $devices;
    public final e1_2 $connectingDevice$delegate;
    public final e1_2 $selectedDevice$delegate;

    /**
     * selectedDevice comes before connectingDevice here, the same order in which DeviceRowClick
     * receives them.
     */
    public DeviceRowsContent(List list, e1_2 selectedDevice, e1_2 connectingDevice) {
        super(4);
        this.$devices = list;
        this.$selectedDevice$delegate = selectedDevice;
        this.$connectingDevice$delegate = connectingDevice;
    }

    /**
     * The result is always Unit.INSTANCE; all the row's work happens through the composer.
     */
    @Override
    public final Object invoke(Object $this$items, Object indexArg, Object composerArg, Object changedArg) {
        p.b_2 itemScope = (p.b_2) $this$items;
        final int index = ((Number) indexArg).intValue();
        final c0.m_2 composer = (c0.m_2) composerArg;
        int i = ((Number) changedArg).intValue();
        // Compose change flags: the row is skipped when neither the scope nor the index changed.
        if ((i & 14) == 0) {
            // With changedArg 0 and both g and e returning false, i becomes 2 + 16 = 18; 18 & 731
            // is 18, not 146, so skipping also needs 128 already set in changedArg and G()
            // returning true. A true from either check adds 4 or 32 instead, and the masked value
            // can then never equal 146.
            i |= ((c0.q_2) composer).g(itemScope) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            i |= ((c0.q_2) composer).e(index) ? 32 : 16;
        }
        if ((i & 731) == 146 && ((c0.q_2) composer).G()) {
            ((c0.q_2) composer).U();
        } else {
            // get is reached only when the row is not skipped; index must lie within $devices, and
            // the element must be a DiscoveredDevice or the cast fails.
            final DiscoveredDevice device = (DiscoveredDevice) this.$devices.get(index);
            o0.l_2 modifier = o0.l_2.b;
            o0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            long rowBackground = u0.r_2.c(androidx.compose.ui.graphics.a_2.c(4278651666L), 0.5F);
            float cornerRadius = 6;
            // The fill and the 0.5-wide outline use the same rounded shape of radius 6, so their
            // corners line up. The outline colour is the accent at 0.2. The DeviceRowClick built from
            // this device and both delegates goes on before the outer 8.
            o0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.j(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.d(fillWidth,
                    rowBackground, t.f_2.a(cornerRadius)), (float) 0.5, u0.r_2.c(Palette.accent, 0.2F), t.f_2.a(cornerRadius)),
                    new DeviceRowClick(device, this.$selectedDevice$delegate, this.$connectingDevice$delegate, 4)), 8);
            o.b_2 rowArrangement = o.h_2.f;
            o0.f_2 rowAlignment = o0.a_2.n;
            c0.q_2 composerImpl = (c0.q_2) composer;
            composerImpl.Z(693286680);
            c0_2 rowMeasurePolicy = j0_2.a(rowArrangement, rowAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int rowKeyHash = composerImpl.P;
            p1_2 rowLocalMap = composerImpl.p();
            j1.j_2.d.getClass();
            j1.h_2 nodeFactory = j1.i_2.b;
            k0.b_2 rowContent = androidx.compose.ui.layout.a_2.f(rowModifier);
            // Same check as in BluetoothScanContent: l4.g_2.e() and then throw null when
            // composerImpl.a is not a c0.d_2.
            boolean hasApplier = composerImpl.a instanceof c0.d_2;
            if (!hasApplier) {
                l4.g_2.e();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.n0();
            }
            j1.g_2 setMeasurePolicy = j1.i_2.e;
            l4.g_2.j(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            j1.g_2 setCompositionLocalMap = j1.i_2.d;
            l4.g_2.j(composerImpl, rowLocalMap, setCompositionLocalMap);
            j1.g_2 setCompositeKeyHash = j1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowKeyHash)) {
                a0.a_2.t(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            a0.a_2.u(0, rowContent, new i2_2(composerImpl), composerImpl, 2058660585);
            composerImpl.Z(-483455358);
            // The inner column takes the bare modifier, so only the outer row carries the
            // background, outline, click handler and 8.
            c0_2 columnMeasurePolicy = o.s_2.a(o.h_2.b, o0.a_2.p, composerImpl);
            composerImpl.Z(-1323940314);
            int columnKeyHash = composerImpl.P;
            p1_2 columnLocalMap = composerImpl.p();
            k0.b_2 columnContent = androidx.compose.ui.layout.a_2.f(modifier);
            if (!hasApplier) {
                l4.g_2.e();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.n0();
            }
            l4.g_2.j(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            l4.g_2.j(composerImpl, columnLocalMap, setCompositionLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnKeyHash)) {
                a0.a_2.t(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            a0.a_2.u(0, columnContent, new i2_2(composerImpl), composerImpl, 2058660585);
            String name = device.name;
            u1.u_2 textStyle = Fonts.body;
            long nameSize = e4.d_2.d0(11);
            // fontWeight is shared by the name and the RSSI text; the address passes null instead,
            // along with a different final constant.
            u1.c0_2 fontWeight = u1.c0_2.q;
            long nameColor = Palette.textPrimary;
            q0_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new a0_2(nameColor, nameSize, fontWeight, textStyle, 0L, 0L, 16777176), composerImpl, 0, 0, 65534);
            String address = device.address;
            long addressSize = e4.d_2.d0(9);
            long addressColor = Palette.textSecondary;
            q0_2.b(address, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new a0_2(addressColor, addressSize, null, textStyle, 0L, 0L, 16777180), composerImpl, 0, 0, 65534);
            // This false, true, false, false run ends the inner column, and the identical run
            // after the RSSI text ends the row; it is the same argument pattern
            // BluetoothScanContent passes to a0.a_2.x at the end of each node.
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
            // String concatenation of the rssi field, so a reading of -67 shows as "-67 dBm".
            String rssiText = device.rssi + " dBm";
            long rssiSize = e4.d_2.d0(9);
            // The RSSI colour is read through a0.m_2.a, the same local BluetoothScanContent uses
            // for its title, while the name and address use fixed Palette colours.
            long rssiColor = ((a0.k_2) composerImpl.m(a0.m_2.a)).a;
            q0_2.b(rssiText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new a0_2(rssiColor, rssiSize, fontWeight, textStyle, 0L, 0L, 16777176), composerImpl, 0, 0, 65534);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        }
        return Unit.INSTANCE;
    }
}

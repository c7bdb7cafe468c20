/*
 * Draws the body of the Bluetooth scan dialog from six captured values. invoke builds an outer
 * node styled with Palette.surface, a 1-wide Palette.accent outline and the shape from
 * t.f_2.a(12). Inside it sits a column holding a header row with the title and a refresh control
 * bound to $onRefresh, an extra b0_2.a element while $scanning is true, a list area, and a close
 * button bound to $onDismiss. The list area shows a centred message when $devices is empty and
 * otherwise hands the list and both device callbacks to DeviceListContent. Each node is set up by
 * the same fixed call sequence on the composer, and the calls that end nodes must stay matched to
 * the ones that start them.
 */
package app.bluetooth.pairing;

import app.widget.b0_2;
import app.widget.q0_2;

import c0.e1_2;
import c0.g3_2;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothScanContent extends Lambda implements Function2 {
    public final List $devices;
    public final boolean $scanning;
    public final e1_2 $onDeviceClick;
    public final e1_2 $onDeviceSelect;
    public final Function0 $onDismiss;
    public final Function0 $onRefresh;

    /**
     * The argument order differs from the field order: callers must pass scanning, onDismiss,
     * onRefresh, the list, then the click and select callbacks. Both callbacks have type e1_2, so
     * swapping them still compiles.
     */
    public BluetoothScanContent(boolean scanning, Function0 onDismiss, Function0 onRefresh, List list, e1_2 onDeviceClick, e1_2 onDeviceSelect) {
        // super(2) matches the two arguments invoke receives.
        super(2);
        this.$scanning = scanning;
        this.$onDismiss = onDismiss;
        this.$onRefresh = onRefresh;
        this.$devices = list;
        this.$onDeviceClick = onDeviceClick;
        this.$onDeviceSelect = onDeviceSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c0.m_2 composer = (c0.m_2) composerArg;
        c0.q_2 skippingComposer;
        // Skip recomposition when nothing changed.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skippingComposer = (c0.q_2) composer).G()) {
            skippingComposer.U();
        } else {
            o0.l_2 modifier = o0.l_2.b;
            o0.o_2 dialogSizeModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 0.9F),
                    0.8F);
            long bgDark = Palette.surface;
            // Each step wraps the previous modifier: 0.9 and 0.8 first, then the surface
            // background, the accent outline, and finally the outer call with 12. dialogDp feeds
            // both shapes and that last call, so changing it changes all three.
            float dialogDp = 12;
            o0.o_2 backgroundModifier = androidx.compose.foundation.a_2.d(dialogSizeModifier, bgDark, t.f_2.a(dialogDp));
            long borderColor = Palette.accent;
            o0.o_2 dialogModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.f(backgroundModifier, 1, borderColor,
                    t.f_2.a(dialogDp)), dialogDp);
            Function0 onDismiss = this.$onDismiss;
            Function0 onRefresh = this.$onRefresh;
            c0.q_2 composerImpl = (c0.q_2) composer;
            composerImpl.Z(733328855);
            o0.g_2 topStart = o0.a_2.j;
            c0_2 dialogMeasurePolicy = o.n_2.c(topStart, false, composerImpl);
            composerImpl.Z(-1323940314);
            int dialogKeyHash = composerImpl.P;
            p1_2 dialogLocalMap = composerImpl.p();
            j1.j_2.d.getClass();
            j1.h_2 nodeFactory = j1.i_2.b;
            k0.b_2 dialogContent = androidx.compose.ui.layout.a_2.f(dialogModifier);
            // hasApplier is computed once and reused before every node below; when composerImpl.a
            // is not a c0.d_2, l4.g_2.e() is called and throw null then raises
            // NullPointerException if that call returns.
            boolean hasApplier = composerImpl.a instanceof c0.d_2;
            if (!hasApplier) {
                l4.g_2.e();
                throw null;
            }
            composerImpl.c0();
            // When O is true a node is created from nodeFactory, otherwise n0() is called instead;
            // the same pair appears before each node in this method.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.n0();
            }
            j1.g_2 setMeasurePolicy = j1.i_2.e;
            l4.g_2.j(composerImpl, dialogMeasurePolicy, setMeasurePolicy);
            j1.g_2 setCompositionLocalMap = j1.i_2.d;
            l4.g_2.j(composerImpl, dialogLocalMap, setCompositionLocalMap);
            j1.g_2 setCompositeKeyHash = j1.i_2.f;
            // The key hash is written when O is true or when P() no longer equals the value read
            // from P before the node was started; the other two setters run unconditionally.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), dialogKeyHash)) {
                a0.a_2.t(dialogKeyHash, composerImpl, dialogKeyHash, setCompositeKeyHash);
            }
            a0.a_2.u(0, dialogContent, new i2_2(composerImpl), composerImpl, 2058660585);
            o0.o_2 contentModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            o.b_2 arrangement = o.h_2.f;
            composerImpl.Z(-483455358);
            c0_2 columnMeasurePolicy = o.s_2.a(arrangement, o0.a_2.p, composerImpl);
            composerImpl.Z(-1323940314);
            int columnKeyHash = composerImpl.P;
            p1_2 columnLocalMap = composerImpl.p();
            k0.b_2 columnContent = androidx.compose.ui.layout.a_2.f(contentModifier);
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
            o0.o_2 headerModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            o0.f_2 headerAlignment = o0.a_2.n;
            composerImpl.Z(693286680);
            c0_2 headerMeasurePolicy = j0_2.a(arrangement, headerAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int headerKeyHash = composerImpl.P;
            p1_2 headerLocalMap = composerImpl.p();
            k0.b_2 headerContent = androidx.compose.ui.layout.a_2.f(headerModifier);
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
            l4.g_2.j(composerImpl, headerMeasurePolicy, setMeasurePolicy);
            l4.g_2.j(composerImpl, headerLocalMap, setCompositionLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), headerKeyHash)) {
                a0.a_2.t(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash);
            }
            a0.a_2.u(0, headerContent, new i2_2(composerImpl), composerImpl, 2058660585);
            u1.u_2 headingFont = Fonts.heading;
            long headerSize = e4.d_2.d0(9);
            u1.c0_2 fontWeight = u1.c0_2.q;
            g3_2 colorSchemeLocal = a0.m_2.a;
            // The title colour is the .a field of the a0.k_2 read through colorSchemeLocal rather
            // than a Palette constant, and the scanning-only element below reads the same value.
            long headerColor = ((a0.k_2) composerImpl.m(colorSchemeLocal)).a;
            q0_2.b("PINDAI PERANGKAT BLUETOOTH", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, new a0_2(headerColor, headerSize, fontWeight, headingFont, 0L, 0L, 16777176), composerImpl, 6, 0, 65534);
            // The refresh control calls $onRefresh directly and nothing here changes $scanning;
            // since the fields are final, a new scanning value needs a new BluetoothScanContent.
            l4.g_2.a(onRefresh, null, false, null, null, PairingComposables.refreshIconContent, composerImpl, 196608, 30);
            // One x call follows the content of each node; this one ends the header row, and on
            // each path the x calls below match the nodes opened, five when the list is empty and
            // four otherwise.
            a0.a_2.x(composerImpl, false, true, false, false);
            // This Z and the t(false) after the if bracket the scanning-only element, so the
            // sequence around it has the same shape whether $scanning is true or false.
            composerImpl.Z(1969151357);
            boolean scanning = this.$scanning;
            if (scanning) {
                b0_2.a(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier,
                        1.0F), 2), 0.0F, 4, 1), ((a0.k_2) composerImpl.m(colorSchemeLocal)).a, 0L, 0, composerImpl, 6, 12);
            }
            composerImpl.t(false);
            // The list area starts from a0.a_2.F() instead of the bare modifier, and its node
            // reuses topStart.
            o0.o_2 listAreaModifier = androidx.compose.foundation.layout.c_2.f(a0.a_2.F(), 1.0F);
            composerImpl.Z(733328855);
            c0_2 listAreaMeasurePolicy = o.n_2.c(topStart, false, composerImpl);
            composerImpl.Z(-1323940314);
            int listAreaKeyHash = composerImpl.P;
            p1_2 listAreaLocalMap = composerImpl.p();
            k0.b_2 listAreaContent = androidx.compose.ui.layout.a_2.f(listAreaModifier);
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
            l4.g_2.j(composerImpl, listAreaMeasurePolicy, setMeasurePolicy);
            l4.g_2.j(composerImpl, listAreaLocalMap, setCompositionLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), listAreaKeyHash)) {
                a0.a_2.t(listAreaKeyHash, composerImpl, listAreaKeyHash, setCompositeKeyHash);
            }
            a0.a_2.u(0, listAreaContent, new i2_2(composerImpl), composerImpl, 2058660585);
            List devices = this.$devices;
            // Each branch opens with its own Z value; the single t(false) after the if/else pairs
            // with whichever ran, so a new branch needs the same shape.
            if (devices.isEmpty()) {
                composerImpl.Z(879221865);
                o0.o_2 emptyModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                o0.g_2 center = o0.a_2.l;
                composerImpl.Z(733328855);
                c0_2 emptyMeasurePolicy = o.n_2.c(center, false, composerImpl);
                composerImpl.Z(-1323940314);
                int emptyKeyHash = composerImpl.P;
                p1_2 emptyLocalMap = composerImpl.p();
                k0.b_2 emptyContent = androidx.compose.ui.layout.a_2.f(emptyModifier);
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
                l4.g_2.j(composerImpl, emptyMeasurePolicy, setMeasurePolicy);
                l4.g_2.j(composerImpl, emptyLocalMap, setCompositionLocalMap);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), emptyKeyHash)) {
                    a0.a_2.t(emptyKeyHash, composerImpl, emptyKeyHash, setCompositeKeyHash);
                }
                a0.a_2.u(0, emptyContent, new i2_2(composerImpl), composerImpl, 2058660585);
                // scanning is the local copy of $scanning read above; true picks the first string
                // and false the second, so an empty list reads differently during and after a
                // scan.
                String message = scanning ? "Mencari perangkat..." : "Tidak ada perangkat. Klik refresh.";
                u1.u_2 onSurfaceVariant = Fonts.body;
                long messageSize = e4.d_2.d0(11);
                long messageColor = Palette.textMuted;
                q0_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new a0_2(messageColor, messageSize, null, onSurfaceVariant, 0L, 0L, 16777180), composerImpl, 0, 0, 65534);
                // Ends the centred message node; the list branch opens no node of its own here, so
                // it has no matching call.
                a0.a_2.x(composerImpl, false, true, false, false);
            } else {
                composerImpl.Z(879222317);
                o.e_2 itemSpacing = new o.e_2(4);
                e1_2 onDeviceSelect = this.$onDeviceSelect;
                e1_2 onDeviceClick = this.$onDeviceClick;
                // The same list that was tested for emptiness goes to DeviceListContent, with the
                // click callback before the select callback, followed by 10; item spacing is 4.
                t3.a_2.o(null, null, null, false, itemSpacing, null, null, false, new DeviceListContent(devices, onDeviceClick, onDeviceSelect, 10), composerImpl, 24576, 239);
            }
            composerImpl.t(false);
            a0.a_2.x(composerImpl, false, true, false, false);
            // buttonColors come from borderColor, so the close button shares the accent used for
            // the dialog outline.
            a0.b_2 buttonColors = a0.c_2.a(borderColor, composerImpl);
            // The close button invokes $onDismiss directly and is shaped by t.f_2.a(6), a smaller
            // value than the 12 used for the dialog.
            t3.a_2.i(onDismiss,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 8,
                    0.0F, 0.0F, 13), false, t.f_2.a(6), buttonColors, null, null, null, PairingComposables.closeButtonContent, composerImpl, 805306416, 484);
            // These two x calls end the column and then the outer node, in the reverse order of
            // opening.
            a0.a_2.x(composerImpl, false, true, false, false);
            a0.a_2.x(composerImpl, false, true, false, false);
        }
        // Both the skip path and the full build return Unit.INSTANCE; all output goes through the
        // composer.
        return Unit.INSTANCE;
    }
}

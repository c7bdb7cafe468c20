/*
 * Draws the device-configuration panel shown once a device is picked. It holds a title, a prompt
 * naming the selected device and its address, and two buttons that assign the device to slot 0 or
 * slot 1. invoke builds three nested layouts by hand, a box, then a column, then a row, each with
 * the same node-setup sequence on one composer. The captured DashboardViewModel,
 * BluetoothManager2, onFinished callback and pairing flag are not used for drawing. They are
 * handed to the DevicePairingAction behind each button.
 */
package app.bluetooth.pairing;

import app.widget.q0_2;

import app.bms.ble.BluetoothManager2;

import c0.e1_2;
import c0.i2_2;
import c0.p1_2;

import ui.state.DashboardViewModel;

import h1.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.d0_2;
import o.j0_2;

import p1.a0_2;

import theme.Palette;
import theme.Fonts;

import ui.BmsComposables;

public final class PairingScreenContent extends Lambda implements Function2 {

  /**
   * Holds the device chosen from the scan list; it must be non-null whenever this panel is drawn.
   */
  public final e1_2 $selectedDevice;
  public final DashboardViewModel $connectionManager;
  public final BluetoothManager2 $pairingManager;
  public final Function0 $onFinished;
  /**
   * Passed through to both actions, which set it to false once a slot is assigned.
   */
  public final e1_2 $pairingInProgress;
  public PairingScreenContent(e1_2 selectedDevice,DashboardViewModel connectionManager,BluetoothManager2 pairingManager,Function0 onFinished,e1_2 pairingInProgress) {
    super(2);
    $selectedDevice = selectedDevice;
    $connectionManager = connectionManager;
    $pairingManager = pairingManager;
    $onFinished = onFinished;
    $pairingInProgress = pairingInProgress;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    c0.m_2 composer = (c0.m_2)p0;
    c0.q_2 composerImpl;
    // Skip path: with p1 = 2 the mask 0xb leaves 2, and if G() returns true only U() runs and
    // nothing is drawn. With p1 = 3 the mask leaves 3 and the panel is drawn.
    if ((((Number)p1).intValue() & 0xb) == 2 && (composerImpl = (c0.q_2)composer).G()) {
      composerImpl.U();
    } else {
      // Rounded, bordered box holding a column with the title, the prompt and a row of two buttons
      o0.l_2 modifier = o0.l_2.b;
      long backgroundColor = Palette.surface;
      // The same radius 10 shapes both the Palette.surface background and the 1-wide
      // Palette.accent border, so both share the same corners.
      float cornerRadius = 10;
      o0.o_2 boxModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.d(modifier,
              backgroundColor, t.f_2.a(cornerRadius)), 1, Palette.accent, t.f_2.a(cornerRadius)), 16);
      DashboardViewModel connectionManager = $connectionManager;
      BluetoothManager2 pairingManager = $pairingManager;
      Function0 onFinished = $onFinished;
      e1_2 pairingInProgress = $pairingInProgress;
      c0.q_2 composerImpl2 = (c0.q_2)composer;
      composerImpl2.Z(733328855);
      c0_2 boxMeasurePolicy = o.n_2.c(o0.a_2.j, false, composerImpl2);
      composerImpl2.Z(-1323940314);
      int boxKeyHash = composerImpl2.P;
      p1_2 boxLocalMap = composerImpl2.p();
      j1.j_2.d.getClass();
      j1.h_2 constructor = j1.i_2.b;
      k0.b_2 boxContent = androidx.compose.ui.layout.a_2.f(boxModifier);
      // Read once from the composer's a field and reused by the column and row checks below, since
      // all three layouts are built on the same composer.
      boolean hasApplier = composerImpl2.a instanceof c0.d_2;
      if (!hasApplier) {
        l4.g_2.e();
        throw null;
      }
      composerImpl2.c0();
      if (composerImpl2.O) {
        composerImpl2.o(constructor);
      } else {
        composerImpl2.n0();
      }
      // These three setter references are fetched once here and applied again to the column and
      // the row.
      j1.g_2 setMeasurePolicy = j1.i_2.e;
      l4.g_2.j(composerImpl2, boxMeasurePolicy, setMeasurePolicy);
      j1.g_2 setCompositionLocalMap = j1.i_2.d;
      l4.g_2.j(composerImpl2, boxLocalMap, setCompositionLocalMap);
      j1.g_2 setCompositeKeyHash = j1.i_2.f;
      if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.P(), boxKeyHash)) {
        a0.a_2.t(boxKeyHash, composerImpl2, boxKeyHash, setCompositeKeyHash);
      }
      a0.a_2.u(0, boxContent, new i2_2(composerImpl2), composerImpl2, 2058660585);
      o.c_2 arrangement = o.h_2.a;
      o.e_2 columnSpacing = new o.e_2(12);
      o0.e_2 horizontalAlignment = o0.a_2.q;
      composerImpl2.Z(-483455358);
      c0_2 columnMeasurePolicy = o.s_2.a(columnSpacing, horizontalAlignment, composerImpl2);
      composerImpl2.Z(-1323940314);
      int columnKeyHash = composerImpl2.P;
      p1_2 columnLocalMap = composerImpl2.p();
      k0.b_2 columnContent = androidx.compose.ui.layout.a_2.f(modifier);
      if (!hasApplier) {
        l4.g_2.e();
        throw null;
      }
      composerImpl2.c0();
      if (composerImpl2.O) {
        composerImpl2.o(constructor);
      } else {
        composerImpl2.n0();
      }
      l4.g_2.j(composerImpl2, columnMeasurePolicy, setMeasurePolicy);
      l4.g_2.j(composerImpl2, columnLocalMap, setCompositionLocalMap);
      if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.P(), columnKeyHash)) {
        a0.a_2.t(columnKeyHash, composerImpl2, columnKeyHash, setCompositeKeyHash);
      }
      a0.a_2.u(0, columnContent, new i2_2(composerImpl2), composerImpl2, 2058660585);
      u1.u_2 headingFont = Fonts.heading;
      long titleSize = e4.d_2.d0(10);
      u1.c0_2 titleWeight = u1.c0_2.q;
      // The title color is the composer's current value of the local a0.m_2.a, the same local
      // RefreshIconContent reads for its tint; the prompt below uses the fixed Palette.textPrimary
      // instead.
      long titleColor = ((a0.k_2)composerImpl2.m(a0.m_2.a)).a;
      q0_2.b("KONFIGURASI PERANGKAT", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              new a0_2(titleColor, titleSize, titleWeight, headingFont, 0L, 0L, 16777176), composerImpl2, 6, 0, 65534);
      e1_2 selectedDevice = $selectedDevice;
      // selectedDevice is read twice, once for the name and once for the address; each read is
      // checked, and a null value throws NullPointerException before the prompt is drawn.
      DiscoveredDevice value = (DiscoveredDevice)selectedDevice.getValue();
      Intrinsics.checkNotNull(value);
      DiscoveredDevice value2 = (DiscoveredDevice)selectedDevice.getValue();
      Intrinsics.checkNotNull(value2);
      // For a device named X with address A, the prompt reads "Hubungkan X" on one line and "(A)
      // sebagai:" on the next.
      String string = "Hubungkan " + value.name + "\n(" + value2.address + ") sebagai:";
      u1.u_2 bodyFont = Fonts.body;
      long messageSize = e4.d_2.d0(11);
      u1.c0_2 messageWeight = u1.c0_2.o;
      long textColor = Palette.textPrimary;
      a0_2 textStyle = new a0_2(textColor, messageSize, messageWeight, bodyFont, 0L, 0L, 16777176);
      q0_2.b(string, androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 4, 1), 0L, 0L, null, null, null, 0L, null,
              null, 0L, 0, false, 0, 0, null, textStyle, composerImpl2, 48, 0, 65532);
      o0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
      o.e_2 rowSpacing = new o.e_2(8);
      composerImpl2.Z(693286680);
      c0_2 rowMeasurePolicy = j0_2.a(rowSpacing, o0.a_2.m, composerImpl2);
      composerImpl2.Z(-1323940314);
      int rowKeyHash = composerImpl2.P;
      p1_2 rowLocalMap = composerImpl2.p();
      k0.b_2 rowContent = androidx.compose.ui.layout.a_2.f(rowModifier);
      if (!hasApplier) {
        l4.g_2.e();
        throw null;
      }
      composerImpl2.c0();
      if (composerImpl2.O) {
        composerImpl2.o(constructor);
      } else {
        composerImpl2.n0();
      }
      l4.g_2.j(composerImpl2, rowMeasurePolicy, setMeasurePolicy);
      l4.g_2.j(composerImpl2, rowLocalMap, setCompositionLocalMap);
      if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.P(), rowKeyHash)) {
        a0.a_2.t(rowKeyHash, composerImpl2, rowKeyHash, setCompositeKeyHash);
      }
      a0.a_2.u(0, rowContent, new i2_2(composerImpl2), composerImpl2, 2058660585);
      d0_2 buttonShape = a0.c_2.a;
      // Both buttons get modifiers from a0.a_2.G(1.0F), so they differ only in colors, label
      // content and the slot their action assigns.
      a0.b_2 primaryColors = a0.c_2.a(Palette.primary, composerImpl2);
      o0.o_2 primaryModifier = a0.a_2.G(1.0F);
      // Button 0 assigns slot 0 with Palette.primary colors and the primary label; the next call
      // uses variant 1, Palette.secondary and the secondary label. Both actions share the same
      // captured state, so either press clears pairingInProgress and calls onFinished.
      t3.a_2.i(new DevicePairingAction(connectionManager, pairingManager, onFinished, selectedDevice, pairingInProgress, 0), primaryModifier, false, null, primaryColors, null, null, null, PairingComposables.primaryBmsButtonContent, composerImpl2, 805306368, 492);
      a0.b_2 secondaryColors = a0.c_2.a(Palette.secondary, composerImpl2);
      o0.o_2 secondaryModifier = a0.a_2.G(1.0F);
      t3.a_2.i(new DevicePairingAction(connectionManager, pairingManager, onFinished, selectedDevice, pairingInProgress, 1), secondaryModifier, false, null, secondaryColors, null, null, null, PairingComposables.secondaryBmsButtonContent, composerImpl2, 805306368, 492);
      // Three identical calls follow, one for each of the three layouts built above; keep their
      // count equal to the number of layouts opened.
      a0.a_2.x(composerImpl2, false, true, false, false);
      a0.a_2.x(composerImpl2, false, true, false, false);
      a0.a_2.x(composerImpl2, false, true, false, false);
    }
    return Unit.INSTANCE;
  }
}

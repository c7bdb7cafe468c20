/*
 * Draws the contents of the pairing UI's buttons. One class covers four labels chosen by variant,
 * exposed as four shared singletons (0 scan, 1 primary slot, 2 secondary slot, 3 close) that
 * PairingComposables wraps. invoke casts its three arguments to the row scope, the composer and
 * the changed mask, then hands them to renderButtonContent, whose switch picks the content. The
 * scan variant lays out a row with a Bluetooth icon, a spacer and a label, and the slot variants
 * emit a single label with color and size passed directly. The close variant emits a label with a
 * full style object.
 */
package app.bluetooth.pairing;

import app.widget.q0_2;

import c0.i2_2;
import c0.p1_2;

import h1.c0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.j0_2;
import o.k0_2;

import p1.a0_2;

import theme.Palette;
import theme.Fonts;

import u0.n0_2;

import y0.i0_2;

public final class PairingButtonContent extends Lambda implements Function3 {
  public static final PairingButtonContent scanButton = new PairingButtonContent(0);
  public static final PairingButtonContent primaryBmsButton = new PairingButtonContent(1);
  public static final PairingButtonContent secondaryBmsButton = new PairingButtonContent(2);
  public static final PairingButtonContent closeButton = new PairingButtonContent(3);
  /**
   * Set once by the constructor; any value other than 0, 1 or 2 renders the close label.
   */
  public final int variant;

  public PairingButtonContent(int variant2) {
    super(3);
    variant = variant2;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    Unit unit = Unit.INSTANCE;
    // Every branch does the same casts and call; the variant only matters inside
    // renderButtonContent.
    switch (variant) {
      case 0:
        renderButtonContent((k0_2)p1, (c0.m_2)p2, ((Number)p3).intValue());
        return unit;
      case 1:
        renderButtonContent((k0_2)p1, (c0.m_2)p2, ((Number)p3).intValue());
        return unit;
      case 2:
        renderButtonContent((k0_2)p1, (c0.m_2)p2, ((Number)p3).intValue());
        return unit;
      default:
        renderButtonContent((k0_2)p1, (c0.m_2)p2, ((Number)p3).intValue());
        return unit;
    }
  }

  public final void renderButtonContent(k0_2 rowScope, c0.m_2 composer, int changed) {
    switch (variant) {
      case 0: {
        // The row-scope receiver must not be null, otherwise checkNotNullParameter throws before
        // anything is drawn.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Skip path: with changed = 0x10 the masked value is 16, so if composerImpl.G() also
        // returns true, only U() is called and nothing is emitted. With changed = 0x11 the masked
        // value is 17 and the content is drawn.
        if ((changed & 0x51) == 16) {
          c0.q_2 composerImpl = (c0.q_2)composer;
          if (composerImpl.G()) {
            composerImpl.U();
            return;
          }
        }
        // Row holding the Bluetooth icon, a spacer and the label
        o0.f_2 verticalAlignment = o0.a_2.n;
        c0.q_2 composerImpl = (c0.q_2)composer;
        composerImpl.Z(693286680);
        o0.l_2 modifier = o0.l_2.b;
        c0_2 rowMeasurePolicy = j0_2.a(o.h_2.a, verticalAlignment, composerImpl);
        composerImpl.Z(-1323940314);
        int compositeKeyHash = composerImpl.P;
        p1_2 compositionLocalMap = composerImpl.p();
        j1.j_2.d.getClass();
        j1.h_2 constructor = j1.i_2.b;
        k0.b_2 layoutContent = androidx.compose.ui.layout.a_2.f(modifier);
        // If the composer's a field is not a c0.d_2, l4.g_2.e() runs and throw null raises
        // NullPointerException, so the row is never built.
        if (!(composerImpl.a instanceof c0.d_2)) {
          l4.g_2.e();
          throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
          composerImpl.o(constructor);
        } else {
          composerImpl.n0();
        }
        l4.g_2.j(composerImpl, rowMeasurePolicy, j1.i_2.e);
        l4.g_2.j(composerImpl, compositionLocalMap, j1.i_2.d);
        j1.g_2 setCompositeKeyHash = j1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), compositeKeyHash)) {
          a0.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        a0.a_2.u(0, layoutContent, new i2_2(composerImpl), composerImpl, 2058660585);
        // The icon vector is built once and cached
        y0.f_2 bluetoothIcon = e4.d_2.b;
        // The vector lives in the static field e4.d_2.b, so it is built on the first render in the
        // process and every later scan button reuses it.
        if (bluetoothIcon == null) {
          y0.e_2 builder = new y0.e_2("Filled.Bluetooth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
          int defaultFillType = i0_2.a;
          n0_2 fill = new n0_2(u0.r_2.b);
          i.b_2 path = new i.b_2(3);
          path.q(17.71F, 7.71F);
          path.o(12.0F, 2.0F);
          path.n(-1.0F);
          path.w(7.59F);
          path.o(6.41F, 5.0F);
          path.o(5.0F, 6.41F);
          path.o(10.59F, 12.0F);
          path.o(5.0F, 17.59F);
          path.o(6.41F, 19.0F);
          path.o(11.0F, 14.41F);
          path.o(11.0F, 22.0F);
          path.n(1.0F);
          path.p(5.71F, -5.71F);
          path.p(-4.3F, -4.29F);
          path.p(4.3F, -4.29F);
          path.a();
          path.q(13.0F, 5.83F);
          path.p(1.88F, 1.88F);
          path.o(13.0F, 9.59F);
          path.o(13.0F, 5.83F);
          path.a();
          path.q(14.88F, 16.29F);
          path.o(13.0F, 18.17F);
          path.w(-3.76F);
          path.p(1.88F, 1.88F);
          path.a();
          // The commands recorded above, read from path.a, are added to the builder with fill
          // u0.r_2.b; builder.b() then produces the vector that gets stored.
          y0.e_2.a(builder, (ArrayList)path.a, fill);
          bluetoothIcon = builder.b();
          e4.d_2.b = bluetoothIcon;
        }
        long color = u0.r_2.b;
        // The icon is tinted with the same u0.r_2.b as the label text; 12 is passed with the
        // icon's modifier and 4 with the spacer's.
        a0.t_2.b(bluetoothIcon, "BT Scan Icon", androidx.compose.foundation.layout.c_2.k(modifier, 12), color, composerImpl, 3504, 0);
        androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 4), composerImpl);
        u1.u_2 fontFamily = Fonts.body;
        long fontSize = e4.d_2.d0(9);
        u1.c0_2 fontWeight = u1.c0_2.q;
        // The text style here is one a0_2 object built from color, size, weight and Fonts.body,
        // unlike variants 1 and 2, which pass color and size as separate arguments.
        q0_2.b("PINDAI PERANGKAT", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new a0_2(color, fontSize, fontWeight, fontFamily, 0L, 0L, 16777176), composerImpl, 6, 0, 65534);
        a0.a_2.x(composerImpl, false, true, false, false);
        return;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if ((changed & 0x51) == 16) {
          c0.q_2 composerImpl = (c0.q_2)composer;
          if (composerImpl.G()) {
            composerImpl.U();
            return;
          }
        }
        long fontSize = e4.d_2.d0(9);
        // No row layout is built here; the label is emitted straight into the button, using weight
        // u1.c0_2.q as the scan label does.
        q0_2.b("BMS 1 (UTAMA)", null, u0.r_2.b, fontSize, null, u1.c0_2.q, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 200070, 0, 131026);
        return;
      }
      case 2: {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if ((changed & 0x51) == 16) {
          c0.q_2 composerImpl = (c0.q_2)composer;
          if (composerImpl.G()) {
            composerImpl.U();
            return;
          }
        }
        long fontSize = e4.d_2.d0(9);
        // Same call as variant 1 apart from the label text, so the two slot buttons differ only by
        // the colors PairingScreenContent gives them.
        q0_2.b("BMS 2 (TAMBAHAN)", null, u0.r_2.b, fontSize, null, u1.c0_2.q, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 200070, 0, 131026);
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if ((changed & 0x51) == 16) {
          c0.q_2 composerImpl = (c0.q_2)composer;
          if (composerImpl.G()) {
            composerImpl.U();
            return;
          }
        }
        u1.u_2 fontFamily = Fonts.body;
        // The close label is one size larger, 10 against 9, and uses Palette.textPrimary in place
        // of u0.r_2.b.
        long fontSize = e4.d_2.d0(10);
        u1.c0_2 fontWeight = u1.c0_2.q;
        long textColor = Palette.textPrimary;
        q0_2.b("TUTUP", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new a0_2(textColor, fontSize, fontWeight, fontFamily, 0L, 0L, 16777176), composer, 6, 0, 65534);
        return;
      }
    }
  }
}

/*
 * Draws a refresh icon tinted with the composer's current value of the local a0.m_2.a, passing 16
 * with the icon's modifier. A single shared instance, refreshIcon, is wrapped by
 * PairingComposables.refreshIconContent. The vector is kept in BmsComposables.refreshIconCache
 * rather than in this class.
 */
package app.bluetooth.pairing;

import c0.g3_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import u0.n0_2;

import ui.BmsComposables;

import y0.i0_2;

public final class RefreshIconContent extends Lambda implements Function2 {
  public static final RefreshIconContent refreshIcon = new RefreshIconContent(2);

  public RefreshIconContent(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    c0.m_2 composer = (c0.m_2)p0;
    c0.q_2 composerImpl;
    // Same skip rule as the pairing panel: p1 = 2 masks to 2 and, when G() is true, only U() runs;
    // p1 = 3 masks to 3 and the icon is drawn.
    if ((((Number)p1).intValue() & 0xb) == 2 && (composerImpl = (c0.q_2)composer).G()) {
      composerImpl.U();
    } else {
      // The icon vector is built once and cached
      y0.f_2 icon = BmsComposables.refreshIconCache;
      if (icon == null) {
        y0.e_2 builder = new y0.e_2("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = i0_2.a;
        n0_2 fill = new n0_2(u0.r_2.b);
        i.b_2 path = new i.b_2(3);
        path.q(17.65F, 6.35F);
        path.h(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
        path.i(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
        path.t(3.57F, 8.0F, 7.99F, 8.0F);
        path.i(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
        path.n(-2.08F);
        path.i(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
        path.i(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
        path.t(2.69F, -6.0F, 6.0F, -6.0F);
        path.i(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
        path.o(13.0F, 11.0F);
        path.n(7.0F);
        path.v(4.0F);
        path.p(-2.35F, 2.35F);
        path.a();
        // The recorded path commands are added with fill u0.r_2.b, and builder.b() turns the
        // builder into the vector stored in the cache field just after.
        y0.e_2.a(builder, (ArrayList)path.a, fill);
        icon = builder.b();
        BmsComposables.refreshIconCache = icon;
      }
      g3_2 localContentColor = a0.m_2.a;
      long tint = ((a0.k_2)((c0.q_2)composer).m(localContentColor)).a;
      a0.t_2.b(icon, "Refresh", androidx.compose.foundation.layout.c_2.k(o0.l_2.b, 16), tint, composer, 432, 0);
    }
    return Unit.INSTANCE;
  }
}

package ui;

import app.bluetooth.pairing.BluetoothScanContent;
import app.bluetooth.pairing.PairingScreenContent;
import app.bms.ble.BluetoothManager2;
import app.widget.q0_2;

import c0.q_2;

import p1.a0_2;

import theme.Fonts;
import theme.Palette;

import ui.model.BmsData;
import ui.state.DashboardViewModel;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dashboard's own composables: a slot's label, the metric tiles and the tab button. Each
 * body opens its layouts the way the compiled bodies of app.bluetooth.pairing do; open and end
 * are those runs, outlined.
 */
public final class BmsComposables {
    /** Icons.Filled.Refresh, built on its first draw by RefreshIconContent. */
    public static y0.f_2 refreshIconCache;

    /** Opens a Box (kind 0), Column (1) or Row (2) node with its modifier; end closes it. */
    public static q_2 open(Object composer, int kind, o0.o_2 modifier, float spacing) {
        q_2 c = (q_2) composer;
        o.e_2 arrangement = new o.e_2(spacing);
        h1.c0_2 policy;
        if (kind == 0) {
            c.Z(733328855);
            policy = o.n_2.c(o0.a_2.j, false, c);
        } else if (kind == 1) {
            c.Z(-483455358);
            policy = o.s_2.a(arrangement, o0.a_2.p, c);
        } else {
            c.Z(693286680);
            policy = o.j0_2.a(arrangement, o0.a_2.n, c);
        }
        c.Z(-1323940314);
        int keyHash = c.P;
        c0.p1_2 localMap = c.p();
        k0.b_2 content = androidx.compose.ui.layout.a_2.f(modifier);
        if (!(c.a instanceof c0.d_2)) {
            l4.g_2.e();
            throw null;
        }
        c.c0();
        if (c.O) {
            c.o(j1.i_2.b);
        } else {
            c.n0();
        }
        l4.g_2.j(c, policy, j1.i_2.e);
        l4.g_2.j(c, localMap, j1.i_2.d);
        if (c.O || !Intrinsics.areEqual(c.P(), keyHash)) {
            a0.a_2.t(keyHash, c, keyHash, j1.i_2.f);
        }
        a0.a_2.u(0, content, new c0.i2_2(c), c, 2058660585);
        return c;
    }

    public static void end(q_2 c) {
        a0.a_2.x(c, false, true, false, false);
    }

    /** A Text in the theme's fonts: heading when bold. */
    public static void text(q_2 c, String text, long color, int sp, boolean bold) {
        q0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new a0_2(color, e4.d_2.d0(sp), bold ? u1.c0_2.q : null, bold ? Fonts.heading : Fonts.body, 0L, 0L,
                        bold ? 16777176 : 16777180), c, 0, 0, 65534);
    }

    /** A rounded, bordered card on the surface colour. */
    public static o0.o_2 card(o0.o_2 modifier, long border) {
        return androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.d(modifier,
                Palette.surface, t.f_2.a(8)), 1, border, t.f_2.a(8)), 8);
    }

    /** A slot's label on its colours: the name, then the charge, or OFFLINE while the pack is off. */
    public static void buttonLabel(String text, BmsData data, long textColor, long backgroundColor, o0.o_2 modifier,
                                   c0.m_2 composer, int changed, int defaults) {
        o0.o_2 m = (defaults & 16) != 0 ? o0.l_2.b : modifier;
        q_2 c = open(composer, 1, androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.d(m,
                backgroundColor, t.f_2.a(8)), 8), 2);
        text(c, text, textColor, 12, true);
        text(c, data.enabled ? data.stateOfCharge + "%" : "OFFLINE", textColor, 16, true);
        end(c);
    }

    /** A metric tile: its label, then its value and unit. */
    public static void textLabel(String label, String value, String unit, long color, o0.o_2 modifier,
                                 c0.m_2 composer, int changed, int defaults) {
        q_2 c = open(composer, 1, card((defaults & 16) != 0 ? o0.l_2.b : modifier, u0.r_2.c(color, 0.3F)), 2);
        text(c, label, Palette.textMuted, 10, false);
        open(c, 2, o0.l_2.b, 4);
        text(c, value, color, 18, true);
        text(c, unit, Palette.textSecondary, 12, false);
        end(c);
        end(c);
    }

    /** A metric tile with an icon before its label and value. */
    public static void iconLabel(String label, String value, y0.f_2 icon, long color, o0.o_2 modifier,
                                 c0.m_2 composer, int changed, int defaults) {
        q_2 c = open(composer, 2, card((defaults & 16) != 0 ? o0.l_2.b : modifier, u0.r_2.c(color, 0.3F)), 8);
        a0.t_2.b(icon, label, androidx.compose.foundation.layout.c_2.k(o0.l_2.b, 24), color, c, 48, 0);
        open(c, 1, o0.l_2.b, 2);
        text(c, label, Palette.textMuted, 10, false);
        text(c, value, color, 16, true);
        end(c);
        end(c);
    }

    /** A tab of the tab row: its mark and label, filled with color while selected. */
    public static void tabButton(String label, boolean selected, String mark, long color, Function0 onClick,
                                 o0.o_2 modifier, c0.m_2 composer, int changed, int defaults) {
        o0.o_2 m = (defaults & 32) != 0 ? o0.l_2.b : modifier;
        q_2 c = open(composer, 2, androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.a_2.j(m, onClick), selected ? color : Palette.surface, t.f_2.a(6)), 8), 6);
        long textColor = selected ? Palette.background : Palette.textSecondary;
        text(c, mark, textColor, 14, false);
        text(c, label, textColor, 12, true);
        end(c);
    }

    /** rememberedValue, or initial made and remembered on the first pass. */
    public static Object remember(q_2 c, Object initial) {
        c.Z(-492369756);
        Object value = c.P();
        if (value == c0.m_2.a) {
            value = initial;
            c.j0(value);
        }
        c.t(false);
        return value;
    }

    /**
     * The scan dialog: the device list of the running scan, or, once a row is picked, the pairing
     * screen for that device. Pairing closes it through onClose.
     */
    public static void scanDialog(boolean scanning, List devices, Function0 onRefresh, BluetoothManager2 listener,
                                  DashboardViewModel viewModel, Function0 onClose, c0.m_2 composer, int changed) {
        q_2 c = (q_2) composer;
        c0.e1_2 selectedDevice = (c0.e1_2) remember(c, c0.s_2.a(null));
        c0.e1_2 pairingInProgress = (c0.e1_2) remember(c, c0.s_2.a(Boolean.FALSE));
        Object content = (Boolean) pairingInProgress.getValue() && selectedDevice.getValue() != null
                ? new PairingScreenContent(selectedDevice, viewModel, listener, onClose, pairingInProgress)
                : new BluetoothScanContent(scanning, onClose, onRefresh, devices, selectedDevice, pairingInProgress);
        t3.a_2.d(onClose, null, content, c, 0, 0);
    }
}

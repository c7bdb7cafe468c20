/*
 * Builds the whole activity UI in one Lambda class that branches on kind. Kind 9 sets the palette,
 * then draws kind 10 inside it. Kind 10 reads the view model's state, tab and slot, and draws one
 * tab button per Tab, each holding a kind 11 instance. It then draws the selected tab: the
 * dashboard, or the theme buttons. The dashboard gives the scan dialog a kind 12 instance that
 * holds the dialog's device list and scanning state. The status icon is built on first use and
 * kept in a static field for every later draw.
 */
package content;

import app.bluetooth.pairing.ConnectAction;
import app.bluetooth.pairing.PairingComposables;
import app.bluetooth.pairing.ThemeSaveAction;
import app.bluetooth.pairing.ToggleAction;
import app.bms.ble.BluetoothManager2;

import c0.e1_2;
import c0.q_2;

import com.dradelor.bmon.MainActivity;

import java.util.Locale;

import theme.Palette;

import ui.BmsComposables;
import ui.model.BmonUiState;
import ui.model.BmsData;
import ui.model.ConnectionStatus;
import ui.model.Tab;
import ui.state.DashboardViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content lambdas, one class for the group: kind 9 is the root (the theme of the
 * view model's themeId around the screen), 10 the screen (tab row, then the selected tab), 11 a
 * tab's click (arg is its Tab), 12 the scan dialog's refresh (arg holds the device list and the
 * scanning state): the scan starts again.
 */
public final class ComposeUiLayout extends Lambda implements Function2, Function0 {
    /** The status tile's icon: a plain square. */
    public static y0.f_2 statusIcon;

    /**
     * Picks the branch of both invoke methods: 9 and 10 draw, 11 and 12 handle clicks.
     */
    public final int kind;
    public final MainActivity activity;
    /**
     * A Tab for kind 11 and an Object[] of {device list, scanning state} for kind 12; null for the
     * drawing kinds.
     */
    public final Object arg;

    public ComposeUiLayout(int kind, MainActivity activity) {
        this(kind, activity, null);
    }

    public ComposeUiLayout(int kind, MainActivity activity, Object arg) {
        // Kinds 11 and 12 are zero-argument click handlers; kinds 9 and 10 take the composer and
        // the changed flags.
        super(kind >= 11 ? 0 : 2);
        this.kind = kind;
        this.activity = activity;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // stopScan first sets false the scanning state toggleScan last recorded; with this same
        // state, toggleScan then clears the list and starts a new 15 s scan instead of only
        // stopping.
        if (kind == 12) {
            Object[] scan = (Object[]) arg;
            BluetoothManager2 manager = activity.bluetoothManager;
            manager.stopScan();
            BluetoothManager2.toggleScan(manager, (m0.v_2) scan[0], (e1_2) scan[1]);
            return Unit.INSTANCE;
        }
        // Any kind other than 12 reaches here, and arg must be a Tab.
        activity.getViewModel().selectTab((Tab) arg);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q_2 c = (q_2) composerArg;
        DashboardViewModel viewModel = activity.getViewModel();
        // Every two-argument kind other than 9 draws the screen.
        if (kind == 9) {
            // The palette is switched before anything reads it, so a theme change redraws in it.
            Palette.apply(viewModel.themeId.getIntValue());
            c0.s_2.b(a0.m_2.a, new a0.k_2(Palette.accent), new ComposeUiLayout(10, activity), c, 0);
            return Unit.INSTANCE;
        }
        e1_2 stateDelegate = (e1_2) c0.s_2.d(viewModel.state, c);
        BmonUiState state = (BmonUiState) stateDelegate.getValue();
        Tab tab = (Tab) c0.s_2.d(viewModel.tab, c).getValue();
        int slot = ((Number) c0.s_2.d(viewModel.selectedSlot, c).getValue()).intValue();
        o0.o_2 fill = androidx.compose.foundation.layout.c_2.d(o0.l_2.b, 1.0F);
        BmsComposables.open(c, 1, androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.d(fill,
                Palette.background, t.f_2.a(0)), 12), 8);
        BmsComposables.open(c, 2, androidx.compose.foundation.layout.c_2.f(o0.l_2.b, 1.0F), 8);
        // Buttons follow Tab.values() order; every tab other than DASHBOARD is labelled
        // "PENGATURAN", so a new tab needs its own label here.
        for (Tab each : Tab.values()) {
            boolean dashboard = each == Tab.DASHBOARD;
            c.Z(each.ordinal());
            BmsComposables.tabButton(dashboard ? "DASBOR" : "PENGATURAN", each == tab, dashboard ? "\u26A1" : "\u2699",
                    Palette.accent, new ComposeUiLayout(11, activity, each), a0.a_2.G(1.0F), c, 0, 0);
            c.t(false);
        }
        BmsComposables.end(c);
        // The key tab.ordinal() + 100 differs from each ordinal key in the loop above; this group
        // is closed by the c.t(false) after the if/else.
        c.Z(tab.ordinal() + 100);
        if (tab == Tab.DASHBOARD) {
            dashboard(c, viewModel, stateDelegate, state, slot);
        } else {
            // The theme choice: one button per palette; the choice is saved as theme_id.
            int themeId = viewModel.themeId.getIntValue();
            // Only theme 0 gets the dark label and icon; every other id shows "TEMA TERANG".
            for (int theme = 0; theme < Palette.THEME_COUNT; theme++) {
                c.Z(theme);
                BmsComposables.tabButton(theme == 0 ? "TEMA GELAP" : "TEMA TERANG", theme == themeId, theme == 0 ? "\u263E" : "\u2600",
                        Palette.accent, new ThemeSaveAction(viewModel, theme), androidx.compose.foundation.layout.c_2.f(o0.l_2.b, 1.0F), c, 0, 0);
                c.t(false);
            }
        }
        c.t(false);
        BmsComposables.end(c);
        return Unit.INSTANCE;
    }

    /** The connection status, both slots' labels, and every value of the selected slot's pack. */
    private void dashboard(q_2 c, DashboardViewModel viewModel, e1_2 stateDelegate, BmonUiState state, int slot) {
        // The path runs (4,4), (20,4), (20,20), (4,20) and closes: a 16-unit square centred in the
        // 24-unit viewport.
        if (statusIcon == null) {
            y0.e_2 builder = new y0.e_2("Status", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            i.b_2 path = new i.b_2(3);
            path.q(4.0F, 4.0F);
            path.o(20.0F, 4.0F);
            path.o(20.0F, 20.0F);
            path.o(4.0F, 20.0F);
            path.a();
            y0.e_2.a(builder, path.a, new u0.n0_2(u0.r_2.b));
            statusIcon = builder.b();
        }
        // Only CONNECTED reads "TERHUBUNG"; any other status reads "TERPUTUS" in the muted colour.
        boolean connected = state.connectionStatus == ConnectionStatus.CONNECTED;
        BmsComposables.iconLabel("STATUS", connected ? "TERHUBUNG" : "TERPUTUS", statusIcon,
                connected ? Palette.accent : Palette.textMuted, androidx.compose.foundation.layout.c_2.f(o0.l_2.b, 1.0F), c, 0, 0);
        BmsComposables.open(c, 2, androidx.compose.foundation.layout.c_2.f(o0.l_2.b, 1.0F), 8);
        // A slot's label selects the slot and connects its saved device.
        BmsComposables.buttonLabel("BMS 1", state.bms1, Palette.textPrimary, slot == 0 ? Palette.primary : Palette.surface,
                androidx.compose.foundation.a_2.j(a0.a_2.G(1.0F), new ConnectAction(viewModel, stateDelegate, activity.bluetoothManager, 0)), c, 0, 0);
        BmsComposables.buttonLabel("BMS 2", state.bms2, Palette.textPrimary, slot == 1 ? Palette.secondary : Palette.surface,
                androidx.compose.foundation.a_2.j(a0.a_2.G(1.0F), new ConnectAction(viewModel, stateDelegate, activity.bluetoothManager, 1)), c, 0, 0);
        BmsComposables.end(c);
        // The scan button opens the scan dialog and starts a scan; closing it stops the scan.
        e1_2 showDialog = (e1_2) BmsComposables.remember(c, c0.s_2.a(Boolean.FALSE));
        e1_2 scanning = (e1_2) BmsComposables.remember(c, c0.s_2.a(Boolean.FALSE));
        m0.v_2 devices = (m0.v_2) BmsComposables.remember(c, new m0.v_2());
        BluetoothManager2 manager = activity.bluetoothManager;
        t3.a_2.i(new ToggleAction(showDialog, manager, devices, scanning), androidx.compose.foundation.layout.c_2.f(o0.l_2.b, 1.0F),
                false, t.f_2.a(6), a0.c_2.a(Palette.accent, c), null, null, null, PairingComposables.scanButtonContent, c, 805306416, 484);
        c.Z(-1);
        if ((Boolean) showDialog.getValue()) {
            // The array order matches what kind 12 reads: index 0 is the device list and index 1
            // the scanning state.
            BmsComposables.scanDialog((Boolean) scanning.getValue(), devices, new ComposeUiLayout(12, activity, new Object[]{devices, scanning}),
                    manager, viewModel, new ToggleAction(showDialog, scanning, manager, devices), c, 0);
        }
        c.t(false);
        // Slot 0 shows bms1, and any other slot shows bms2.
        BmsData bms = slot == 0 ? state.bms1 : state.bms2;
        BmsComposables.text(c, bms.model, Palette.textSecondary, 12, false);
        int min = Integer.MAX_VALUE;
        int max = 0;
        StringBuilder cells = new StringBuilder();
        // The loop stops at the shorter of cellCount and the array, so a count larger than the
        // array never reads past its end. Cells go five to a line: seven cells give "3301  3302
        // 3303  3304  3305\n3306  3307".
        for (int k = 0; k < bms.cellCount && k < bms.cellVoltages.length; k++) {
            int mv = bms.cellVoltages[k];
            // Unlike the decoders' imbalance check, cells reading 0 count toward min and max here.
            min = Math.min(min, mv);
            max = Math.max(max, mv);
            cells.append(k % 5 == 0 ? (k == 0 ? "" : "\n") : "  ").append(mv);
        }
        // If both flags are set, charging wins.
        String state1 = bms.charging ? "MENGISI" : bms.discharging ? "MENGOSONGKAN" : "DIAM";
        String[] labels = {"TEGANGAN", "ARUS", "DAYA", "SOC", "SISA", "KAPASITAS", "SUHU 1", "SUHU 2", "SUHU 3",
                "SIKLUS", "SEL", "SELISIH SEL", "MODE", "SEL SEIMBANG", "ALARM"};
        // labels, values and units line up by index, and the grid below takes them three at a
        // time, so all three need 15 entries (or any multiple of 3). With no cells, min stays at
        // Integer.MAX_VALUE, and the spread shows 0. "SEL SEIMBANG" shows "TIDAK" when
        // cellImbalance is true.
        String[] values = {format("%.2f", bms.voltage), format("%.1f", bms.current), format("%.2f", bms.power),
                String.valueOf(bms.stateOfCharge), format("%.1f", bms.remainingAh), format("%.0f", bms.capacityAh),
                format("%.1f", bms.temperature1), format("%.1f", bms.temperature2), format("%.1f", bms.temperature3),
                String.valueOf(bms.cycles), String.valueOf(bms.cellCount), String.valueOf(max >= min ? max - min : 0),
                state1, bms.cellImbalance ? "TIDAK" : "YA", bms.alarmFlags == 0 ? "NORMAL" : format("0x%X", bms.alarmFlags)};
        // Power is in kW because the decoders divide watts by 1000: 52.0 V × 20.0 A = 1040 W gives
        // 1.04.
        String[] units = {"V", "A", "kW", "%", "Ah", "Ah", "\u00B0C", "\u00B0C", "\u00B0C", "", "", "mV", "", "", ""};
        for (int row = 0; row < labels.length; row += 3) {
            c.Z(row);
            BmsComposables.open(c, 2, androidx.compose.foundation.layout.c_2.f(o0.l_2.b, 1.0F), 8);
            for (int k = row; k < row + 3; k++) {
                // Only index 13, the balance entry, and index 14, the alarms, can switch to the
                // warning colour.
                boolean warn = (k == 13 && bms.cellImbalance) || (k == 14 && bms.alarmFlags != 0);
                BmsComposables.textLabel(labels[k], values[k], units[k], warn ? warningColor() : Palette.accent, a0.a_2.G(1.0F), c, 0, 0);
            }
            BmsComposables.end(c);
            c.t(false);
        }
        o0.o_2 cellCard = BmsComposables.card(androidx.compose.foundation.layout.c_2.f(o0.l_2.b, 1.0F), Palette.accent);
        BmsComposables.open(c, 1, cellCard, 2);
        BmsComposables.text(c, "SEL (mV)", Palette.textMuted, 10, false);
        BmsComposables.text(c, cells.toString(), Palette.textPrimary, 12, false);
        BmsComposables.end(c);
    }

    private static long warningColor() {
        // A fixed red that does not change with the palette.
        return androidx.compose.ui.graphics.a_2.c(0xFFE53935L);
    }

    private static String format(String pattern, Object value) {
        // Locale.ROOT always prints a dot as the decimal separator, whatever the device locale.
        return String.format(Locale.ROOT, pattern, value);
    }
}

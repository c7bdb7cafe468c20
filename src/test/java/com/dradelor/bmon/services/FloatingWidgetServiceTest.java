/*
 * Covers the floating overlay service and the home-screen widget, both fed from BmonUiStateHolder.
 * publish writes a state straight into that holder with no activity or view model, and pack builds
 * a BmsData with only enabled, charge, voltage and current set. The activity test checks that the
 * service runs only while the activity is stopped and overlays are allowed. The service tests read
 * the overlay window, the foreground notification and the widget after state changes. The widget
 * test checks per-pack text and progress and the combined totals.
 */
package com.dradelor.bmon.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradelor.bmon.MainActivity;
import com.dradelor.bmon.R;
import com.dradelor.bmon.widgets.BmonAppWidgetProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import ui.model.BmonUiState;
import ui.model.BmonUiStateHolder;
import ui.model.BmsData;
import ui.model.ConnectionStatus;

@RunWith(RobolectricTestRunner.class)
public class FloatingWidgetServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of this app's AppWidgetManager; createWidget binds the provider and renders its
     * layout, which is how onUpdate runs here.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private static BmsData pack(boolean enabled, int soc, float voltage, float current) {
        // Every pack has 20 zero cells, and all fields but enabled, charge, voltage and current
        // are zero or false.
        return new BmsData("BMS", "", enabled, voltage, current, 0f, 0f, 0f, 0f, soc, 0, new int[20], 0, 0f, 0f,
                false, false, false, 0);
    }

    private static void publish(BmsData bms1, BmsData bms2) {
        BmonUiStateHolder.uiState.setValue(new BmonUiState(ConnectionStatus.CONNECTED, bms1, bms2, null, null, false));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String nextService(boolean started) {
        Intent intent = started ? shadowOf(app).getNextStartedService() : shadowOf(app).getNextStoppedService();
        // Returns the class name of the next recorded start or stop, or null when none is queued.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void activityRunsTheServiceWhileStoppedWithOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        String service = FloatingWidgetService.class.getName();
        // During setup the activity stops the service; stopping the activity starts it, and
        // restarting stops it again.
        assertEquals(service, nextService(false));
        activity.stop();
        assertEquals(service, nextService(true));
        activity.restart();
        assertEquals(service, nextService(false));

        ShadowSettings.setCanDrawOverlays(false);
        activity.stop();
        // Without overlay permission, stopping the activity starts nothing.
        assertNull(nextService(true));
    }

    @Test
    public void overlayShowsBothChargesAndCloseStopsTheService() {
        publish(pack(true, 85, 52f, 10f), pack(false, 0, 0f, 0f));
        ServiceController<FloatingWidgetService> controller =
                Robolectric.buildService(FloatingWidgetService.class).create().startCommand(0, 1);
        FloatingWidgetService service = controller.get();
        // The window manager's shadow exposes the views the service added as overlay windows.
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        assertEquals(1, views.size());
        ViewGroup overlay = (ViewGroup) views.get(0);
        // A disabled BMS2 shows --% rather than its charge.
        assertEquals("BMS1 85%  BMS2 --%", ((TextView) overlay.getChildAt(0)).getText().toString());
        // The service runs in the foreground under its own notificationId.
        assertEquals(service.notificationId, shadowOf(service).getLastForegroundNotificationId());

        // The second overlay child closes it: the service stops itself, and destroying it removes
        // the overlay window.
        overlay.getChildAt(1).performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertTrue(windows.getViews().isEmpty());
    }

    @Test
    public void stateChangeRefreshesOverlayNotificationAndWidget() {
        publish(pack(false, 0, 0f, 0f), pack(false, 0, 0f, 0f));
        int widgetId = widgets.createWidget(BmonAppWidgetProvider.class, R.layout.bmon_widget);
        FloatingWidgetService service =
                Robolectric.buildService(FloatingWidgetService.class).create().startCommand(0, 1).get();

        publish(pack(true, 62, 53.2f, 12f), pack(true, 40, 51.8f, -2f));
        // Idling lets the service's observation of the holder run and refresh the notification,
        // the overlay and the widget.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(service.notificationId);
        assertEquals("BMS1 62%  BMS2 40%", notification.extras.getString(Notification.EXTRA_TITLE));
        // Totals add both packs: 53.2 + 51.8 = 105.0 V and 12 + (-2) = 10.0 A.
        assertEquals("105.0V • 10.0A", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("BMS1 62%  BMS2 40%", service.chargeView.getText().toString());
        View widget = widgets.getViewFor(widgetId);
        assertEquals("62%", text(widget, R.id.widget_bms1_soc));
        assertEquals("40%", text(widget, R.id.widget_bms2_soc));
    }

    @Test
    public void onUpdateFillsEachPackAndTheTotals() {
        publish(pack(true, 85, 52f, 10.4f), pack(false, 30, 51.6f, -4f));
        View widget = widgets.getViewFor(widgets.createWidget(BmonAppWidgetProvider.class, R.layout.bmon_widget));
        assertEquals("85%", text(widget, R.id.widget_bms1_soc));
        assertEquals(85, ((ProgressBar) widget.findViewById(R.id.widget_bms1_progress)).getProgress());
        // Per-pack current is shown in whole amps, so 10.4 A appears as 10A.
        assertEquals("52.0V • 10A", text(widget, R.id.widget_bms1_details));
        assertEquals("--%", text(widget, R.id.widget_bms2_soc));
        assertEquals(0, ((ProgressBar) widget.findViewById(R.id.widget_bms2_progress)).getProgress());
        // A disabled pack shows OFFLINE and zero progress even though its charge is 30.
        assertEquals("OFFLINE", text(widget, R.id.widget_bms2_details));
        // The totals still include the disabled pack: 52 + 51.6 = 103.6 V and 10.4 + (-4) = 6.4 A.
        assertEquals("103.6V • 6.4A", text(widget, R.id.widget_system_status));
    }
}

/*
 * Builds a foreground service around a small window drawn over other apps, kept in step with the
 * shared UI state. onCreate reads the state once and uses that value for the first notification
 * and the overlay text. It then adds the overlay and starts a main-scope coroutine that collects
 * every later state. onDestroy cancels that coroutine before it removes the overlay.
 */
package com.dradelor.bmon.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mapping.LazyProvider;
import app.widget.WidgetRefreshAction;

import com.dradelor.bmon.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import ui.model.BmonUiState;
import ui.model.BmonUiStateHolder;
import ui.model.BmsData;

/**
 * Runs while the activity is stopped: a small overlay with both packs' charge and a close control,
 * in the foreground under the status notification. Every state of BmonUiStateHolder refreshes the
 * overlay, the notification and the home-screen widgets (WidgetRefreshAction kind 3).
 */
public final class FloatingWidgetService extends Service {
    /**
     * The same id is given to startForeground.
     */
    public final int notificationId = 1;
    /**
     * Its coroutines run on the main thread, so the collector may set view text directly;
     * cancelling it in onDestroy ends the collection.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public WindowManager windowManager;
    public LinearLayout overlay;
    public TextView chargeView;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients can only start the service, never bind to it.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26 on, and this id must match the one the
        // builder in buildNotification uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                new NotificationChannel("bmon_status", "BMS", NotificationManager.IMPORTANCE_LOW));
        }
        BmonUiState state = (BmonUiState) BmonUiStateHolder.INSTANCE.uiState.getValue();
        startForeground(notificationId, buildNotification(state));

        chargeView = new TextView(this);
        chargeView.setText(chargeText(state));
        TextView close = new TextView(this);
        close.setText("  ✕");
        close.setOnClickListener(v -> new LazyProvider(4, this).invoke());
        overlay = new LinearLayout(this);
        // ARGB with alpha 0xCC, so the panel is about 80% opaque.
        overlay.setBackgroundColor(0xCC0B111A);
        overlay.setPadding(16, 8, 16, 8);
        overlay.addView(chargeView);
        overlay.addView(close);
        // Both window types need the draw-over-other-apps permission, and addView fails without
        // it. FLAG_NOT_FOCUSABLE leaves keyboard input, and touches outside the panel, to the apps
        // behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(overlay, params);

        // The overlay follows each state first; then the notification and widgets are refreshed.
        WidgetRefreshAction refresh = new WidgetRefreshAction(3, this);
        // The collector returns refresh.emit's result, so it finishes the widget refresh before it
        // takes the next state; the collection runs until the scope is cancelled.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> BmonUiStateHolder.INSTANCE.uiState.collect((value, cont) -> {
            chargeView.setText(chargeText((BmonUiState) value));
            return refresh.emit(value, cont);
        }, (Continuation) c));
    }

    @Override
    public final void onDestroy() {
        // Cancelling first means no later state can set text on a view whose window is already
        // gone.
        CoroutineScopeKt.cancel(scope, null);
        windowManager.removeView(overlay);
        super.onDestroy();
    }

    /** The ongoing status notification: both packs' charge and the system totals. */
    public final Notification buildNotification(BmonUiState state) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? new Notification.Builder(this, "bmon_status") : new Notification.Builder(this);
        // The totals add both packs even when one is off: 52.3 V + 51.9 V gives "104.2V". This
        // String.format uses the device locale, so the decimal separator may be a comma.
        return builder.setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(chargeText(state))
            .setContentText(String.format("%.1fV • %.1fA", state.bms1.voltage + state.bms2.voltage, state.bms1.current + state.bms2.current))
            .setOngoing(true)
            .build();
    }

    /** "BMS1 NN%  BMS2 NN%", with "--%" for a pack that is off. */
    static String chargeText(BmonUiState state) {
        // For example, bms1 enabled at 87% and bms2 off gives "BMS1 87%  BMS2 --%".
        return "BMS1 " + charge(state.bms1) + "  BMS2 " + charge(state.bms2);
    }

    static String charge(BmsData bms) {
        return bms.enabled ? bms.stateOfCharge + "%" : "--%";
    }
}

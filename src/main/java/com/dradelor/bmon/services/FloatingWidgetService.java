package com.dradelor.bmon.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The floating widget shown while the activity is stopped.
 */
public final class FloatingWidgetService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

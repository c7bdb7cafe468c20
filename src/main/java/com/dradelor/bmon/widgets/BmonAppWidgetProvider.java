/*
 * Refreshes home-screen widgets from the process-wide UI state: it reads the current BmonUiState
 * from the shared holder and passes it, with each widget id, to CompatHelper.updateWidget.
 */
package com.dradelor.bmon.widgets;

import app.util.CompatHelper;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import ui.model.BmonUiState;
import ui.model.BmonUiStateHolder;

public final class BmonAppWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context,
    AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The state is read once, so every widget in this call gets the same snapshot.
        BmonUiState appState = (BmonUiState) BmonUiStateHolder.INSTANCE.uiState.getValue();

        // There may be multiple widgets active,
        // so update all of them.
        for (int appWidgetId : appWidgetIds) {
            CompatHelper.updateWidget(
                context, appWidgetManager, appWidgetId, appState);
        }
    }
}

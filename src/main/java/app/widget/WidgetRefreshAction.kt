/*
 * A single flow collector whose kind decides what each emitted value does. Kind 0 keeps a
 * collection of active interactions in step with start and end events, and kind 1 passes a number
 * as a Float to a z1_2 target. Kind 2 saves both pack addresses to SharedPreferences, and any
 * other kind reposts the service notification and redraws every placed home-screen widget. The
 * type of target must match kind, because each branch casts it without a check.
 */
package app.widget

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.SharedPreferences
import app.util.CompatHelper
import com.dradelor.bmon.services.FloatingWidgetService
import com.dradelor.bmon.widgets.BmonAppWidgetProvider
import ui.render.z1_2
import kotlinx.coroutines.flow.FlowCollector
import ui.model.BmonUiState

class WidgetRefreshAction(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                // Starting interactions are added; ending ones remove the interaction they started from.
                val event = value as n.k_2
                val interactions = target as m0.v_2<n.k_2>
                if (event is n.h_2) interactions.add(event)
                else if (event is n.i_2) interactions.remove(event.a)
                else if (event is n.d_2) interactions.add(event)
                else if (event is n.e_2) interactions.remove(event.a)
                else if (event is n.o_2) interactions.add(event)
                else if (event is n.p_2) interactions.remove(event.a)
                else if (event is n.n_2) interactions.remove(event.a)
            }
            1 -> {
                (target as z1_2).j.h((value as Number).toFloat())
            }
            // Kind 2 and every higher kind both go through handleState, which separates the
            // preferences case from the service case.
            2 -> {
                handleState(value as BmonUiState)
            }
            else -> {
                handleState(value as BmonUiState)
            }
        }
    }

    fun handleState(state: BmonUiState) {
        when (kind) {
            2 -> {
                val editor = (target as SharedPreferences).edit()
                editor.putString("bms1_addr", state.bms1Address)
                editor.putString("bms2_addr", state.bms2Address)
                // apply writes in the background, so emit returns before the addresses reach
                // storage.
                editor.apply()
            }
            else -> {
                (target as FloatingWidgetService).refreshWidgets(state)
            }
        }
    }

    /**
     * The notification is posted outside the try, so a failure there ends the refresh before any
     * widget is touched, while exceptions from the widget loop are only printed.
     */
    private fun FloatingWidgetService.refreshWidgets(state: BmonUiState) {
        val notificationManager = (getSystemService("notification")) as NotificationManager
        notificationManager.notify(notificationId, buildNotification(state))
        try {
            val manager = AppWidgetManager.getInstance(this)
            val ids = manager.getAppWidgetIds(ComponentName(this, (BmonAppWidgetProvider::class.java)))
            // When no widgets are placed, the id array is empty and no widget is updated.
            if (ids.isNotEmpty()) {
                for (id in ids) {
                    CompatHelper.updateWidget(this, manager, id, state)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Bundles unrelated helpers under one class whose integer mode selects the branch taken by several
 * overridden methods: growing a rectangle by an elevation, logging result codes under the
 * ProfileInstaller tag, and computing a fit scale. The companion holds stateless utilities for
 * piecewise-linear interpolation, typeface creation, rebuilding a SavedStateHandle from a Bundle,
 * lifecycle event dispatch, and filling home-screen widget views from a BmonUiState. Because mode
 * is a public var, reassigning it after construction changes which branch every later call takes.
 * The companion's sharedInstance is a single mutable global shared by all callers.
 */
package app.util

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.util.Log
import android.widget.RemoteViews
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.dradelor.bmon.R
import j1.z0_2
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import l.i0_2
import ui.model.BmonUiState
import u0.l0_2
import u0.n_2
import u1.c0_2
import u1.y

/**
 * The primary constructor stores mode exactly as given; only the constructor taking an Int flags
 * argument filters it.
 */
open class CompatHelper(var mode: Int) : y2.d_2, h1.l_2, z0_2, l0_2 {

    /**
     * extra is accepted and discarded, so this behaves exactly like the primary constructor.
     */
    constructor(mode: Int, extra: Any?) : this(mode)

    // Modes outside the known set fall back to 0.
    constructor(mode: Int, flags: Int) : this(
        when (mode) {
            // flags is ignored. For example, mode 19 becomes 0 through this constructor, so the
            // quiet branches in b and c that test for 19 are reached only through the other
            // constructors or by assigning mode later.
            1, 2, 3, 4, 5, 13, 14, 15, 16, 17, 18, 22, 23, 24, 25, 26, 29 -> mode
            else -> 0
        },
        null
    )

    /**
     * Empty hooks for subclasses to override; onSpan returns false unless overridden.
     */
    open fun onVisibilityChanged(visible: Boolean) {}
    open fun onFocusChanged(focused: Boolean) {}
    open fun onAttach() {}
    open fun onDetach() {}
    open fun onReset() {}
    open fun onSpan(spannable: Spannable): Boolean {
        return false
    }

    /**
     * Grows the rectangle by elevation on two sides. Mode 0 grows top and bottom, other modes grow
     * left and right. For example, with d=100, b=40 and elevation=8, mode 0 gives (0, -8, 100, 48).
     */
    override fun a(size: Long, layoutDirection: b2.k_2, density: b2.b_2): n_2 {
        when (mode) {
            0 -> {
                // Both branches compute the same elevation from density and differ only in which
                // axis receives it.
                val elevation = density.j(i0_2.a)
                return u0.c0_2(t0.d_2(0f, -elevation, t0.f_2.d(size), t0.f_2.b(size) + elevation))
            }
            else -> {
                val elevation = density.j(i0_2.a)
                return u0.c0_2(t0.d_2(-elevation, 0f, t0.f_2.d(size) + elevation, t0.f_2.b(size)))
            }
        }
    }

    /**
     * Mode 19 suppresses this message; every other mode logs it at debug level.
     */
    override fun b() {
        when (mode) {
            19 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    override fun c(code: Int, data: Any?) {
        when (mode) {
            19 -> {}
            else -> {
                // Codes missing from the table, such as 9 or anything above 11, leave msg empty,
                // and that empty message is still logged.
                var msg = ""
                when (code) {
                    1 -> msg = "RESULT_INSTALL_SUCCESS"
                    2 -> msg = "RESULT_ALREADY_INSTALLED"
                    3 -> msg = "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> msg = "RESULT_NOT_WRITABLE"
                    5 -> msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> msg = "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> msg = "RESULT_IO_EXCEPTION"
                    8 -> msg = "RESULT_PARSE_EXCEPTION"
                    10 -> msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> msg = "RESULT_DELETE_SKIP_FILE_SUCCESS"
                }
                // Codes 6, 7 and 8 log at error level with data as the cause, so data must then be
                // a Throwable or null or the cast throws ClassCastException.
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", msg)
                } else {
                    Log.e("ProfileInstaller", msg, data as Throwable?)
                }
            }
        }
    }

    /**
     * Returns one uniform scale, packed by a_2.a as both the x and y factor. Mode 4 scales up or
     * down to fit, while other modes only ever shrink.
     */
    open fun computeScale(srcSize: Long, dstSize: Long): Long {
        when (mode) {
            4 -> {
                // Taking the smaller ratio keeps the whole source inside the destination; for
                // example, source 200x100 into 100x100 gives min(0.5, 1.0) = 0.5.
                val scale = Math.min(t0.f_2.d(dstSize) / t0.f_2.d(srcSize), t0.f_2.b(dstSize) / t0.f_2.b(srcSize))
                return androidx.compose.ui.layout.a_2.a(scale, scale)
            }
            else -> {
                // A source that already fits keeps scale 1 instead of growing: 50x50 into 100x100
                // gives 1 here, where mode 4 would give 2.
                val scale = if (t0.f_2.d(srcSize) <= t0.f_2.d(dstSize) && t0.f_2.b(srcSize) <= t0.f_2.b(dstSize)) 1.0f
                    else Math.min(t0.f_2.d(dstSize) / t0.f_2.d(srcSize), t0.f_2.b(dstSize) / t0.f_2.b(srcSize))
                return androidx.compose.ui.layout.a_2.a(scale, scale)
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(
        manager: PackageManager,
        packageName: String
    ): Array<Signature>? {
        // A package that is not installed throws NameNotFoundException, as declared above; the
        // signatures array itself may be null.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    companion object {
        /**
         * A mutable global slot that nothing in this class assigns.
         */
        var sharedInstance: CompatHelper? = null
        /**
         * Maps the magnitude of f through the curve defined by xArray and yArray, then reapplies
         * the sign of f. xArray must be sorted ascending for binarySearch, and yArray must be at
         * least as long.
         */
        fun interpolate(f: Float, xArray: FloatArray, yArray: FloatArray): Float {
            val magnitude = Math.abs(f)
            val sign = Math.signum(f)
            // An exact match returns the table value directly, with the sign of f applied.
            val searchIndex = Arrays.binarySearch(xArray, magnitude)
            if (searchIndex >= 0) {
                return sign * yArray[searchIndex]
            }
            // binarySearch encodes a miss as -(insertionPoint) - 1, where insertionPoint is the
            // index of the first x greater than the magnitude.
            val insertionPoint = -(searchIndex + 1)
            // This is true only when the magnitude lies past the last x. Extrapolation then
            // follows the line through the origin and the last point, using the signed f: with
            // x=[1,2], y=[10,30] and f=4, the result is 15 * 4 = 60.
            if (insertionPoint - 1 >= xArray.size - 1) {
                val lastX = xArray[xArray.size - 1]
                val lastY = yArray[xArray.size - 1]
                return if (lastX != 0f) {
                    (lastY / lastX) * f
                } else {
                    0.0f
                }
            }
            // Below the first x, the lower point is taken as (0, 0): with x=[1,2], y=[10,30] and
            // f=0.5, the fraction is 0.5 and the result is 5.
            val lowerX = if (insertionPoint - 1 == -1) 0.0f else xArray[insertionPoint - 1]
            val upperX = xArray[insertionPoint]
            // Interior example: f=-1.5 with x=[1,2], y=[10,30] gives fraction 0.5, then 10 + 20 *
            // 0.5 = 20, which becomes -20 once the sign is applied.
            val span = upperX - lowerX
            // Equal neighbouring x values give a zero span, treated as fraction 0 to avoid dividing
            // by zero.
            val fraction = if (span == 0.0f) 0.0f else (magnitude - lowerX) / span
            val lowerY: Float
            val upperY: Float
            if (insertionPoint - 1 == -1) {
                lowerY = 0.0f
                upperY = yArray[insertionPoint]
            } else {
                lowerY = yArray[insertionPoint - 1]
                upperY = yArray[insertionPoint]
            }
            // Clamping the fraction keeps the result between the two neighbouring y values.
            return sign * ((upperY - lowerY) * Math.max(0.0f, Math.min(1.0f, fraction)) + lowerY)
        }

        fun createStateRegistry(owner: SavedStateRegistryOwner): SavedStateRegistryController {
            return SavedStateRegistryController.create(owner)
        }

        /**
         * With style 0, weight c0_2.n and no family, the shared default typeface is returned.
         * Otherwise the family, or DEFAULT when it is null, is rebuilt with weight.j, and
         * y.a(style, 1) fills the italic argument of the API 28 Typeface.create overload.
         */
        fun createTypefaceFromFamily(
            str: String?,
            weight: c0_2,
            style: Int
        ): Typeface {
            if (y.a(style, 0) && weight == c0_2.n && (str == null || str.isEmpty())) {
                return Typeface.DEFAULT
            }
            val instance = if (str == null) {
                Typeface.DEFAULT
            } else {
                // The family is created with style 0 first, so weight and italic come only from
                // the following call. An empty non-null name also takes this path.
                Typeface.create(str, 0)
            }
            return Typeface.create(instance, weight.j, y.a(style, 1))
        }

        fun createTypefaceFromStyle(
            str: String?,
            weight: c0_2,
            style: Int
        ): Typeface {
            // Same default shortcut as the family variant. After it, weight and style are combined
            // by d4.f_2.I0 into the single int style that the framework calls below accept.
            if (y.a(style, 0) && weight == c0_2.n && (str == null || str.isEmpty())) {
                return Typeface.DEFAULT
            }
            val fontStyle = d4.f_2.I0(weight, style)
            // Unlike the family variant, an empty name here falls back to the default family with
            // the computed style.
            return if (str == null || str.isEmpty()) {
                Typeface.defaultFromStyle(fontStyle)
            } else {
                Typeface.create(str, fontStyle)
            }
        }

        /**
         * Without a saved bundle, the handle is seeded with every entry of defaultState, or left
         * empty when that is null too. A saved bundle must hold parallel "keys" and "values"
         * lists, and the value at index i belongs to the key at index i.
         */
        fun restoreState(inState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            if (inState == null) {
                return if (null == defaultState) {
                    SavedStateHandle()
                } else {
                    val map = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        map[key] = defaultState.get(key)
                    }
                    SavedStateHandle(map)
                }
            }
            // The bundle needs a class loader that can see the stored types before the lists are
            // read out of it.
            inState.classLoader = SavedStateHandle::class.java.classLoader!!
            val list = inState.getParcelableArrayList<Parcelable>("keys")
            val list2 = inState.getParcelableArrayList<Parcelable>("values")
            // Missing or mismatched lists throw instead of producing a partial handle; two empty
            // lists are accepted and give an empty handle.
            if (list == null || list2 == null || list.size != list2.size) {
                throw IllegalStateException("Invalid bundle passed as restored state".toString())
            }
            val linkedHashMap = LinkedHashMap<String, Any?>()
            val size = list.size
            for (i in 0 until size) {
                // LinkedHashMap keeps the restored entries in their saved order, and a repeated
                // key keeps its last value.
                linkedHashMap[list[i] as String] = list2[i]
            }
            return SavedStateHandle(linkedHashMap)
        }

        /**
         * Only activities whose lifecycle is a LifecycleRegistry receive the event; any other
         * activity is left as it is.
         */
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        @Suppress("INVISIBLE_REFERENCE")
        fun registerLifecycleDispatcher(activity: Activity) {
            // From API 29 the lifecycle callbacks are registered as well, while the report
            // fragment below is added on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(ReportFragment.LifecycleCallbacks())
            }
            val fragmentManager = activity.fragmentManager
            // The tag lookup stops repeated calls from adding a second fragment, and
            // executePendingTransactions commits it at once so that a later lookup finds it.
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager
                    .beginTransaction()
                    .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit()
                fragmentManager.executePendingTransactions()
            }
        }

        /**
         * Builds a fresh RemoteViews from bmon_widget on each call and pushes it to the one widget
         * id given. An enabled pack shows its charge, a bar out of 100 and its readings; a
         * disabled pack shows "--%", an empty bar and OFFLINE.
         */
        @JvmStatic fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, state: BmonUiState) {
            val views = RemoteViews(context.packageName, R.layout.bmon_widget)
            val bms1 = state.bms1
            val bms2 = state.bms2
            if (bms1.enabled) {
                val s1 = bms1.stateOfCharge
                views.setTextViewText(R.id.widget_bms1_soc, "${s1}%")
                views.setProgressBar(R.id.widget_bms1_progress, 100, s1, false)
                // For example, 52.34 and -3.6 format as "52.3V • -4A", because current is rounded
                // to a whole number here.
                views.setTextViewText(R.id.widget_bms1_details, String.format("%.1fV • %.0fA", bms1.voltage, bms1.current))
            } else {
                views.setTextViewText(R.id.widget_bms1_soc, "--%")
                views.setProgressBar(R.id.widget_bms1_progress, 100, 0, false)
                views.setTextViewText(R.id.widget_bms1_details, "OFFLINE")
            }

            if (bms2.enabled) {
                val s2 = bms2.stateOfCharge
                views.setTextViewText(R.id.widget_bms2_soc, "${s2}%")
                views.setProgressBar(R.id.widget_bms2_progress, 100, s2, false)
                views.setTextViewText(R.id.widget_bms2_details, String.format("%.1fV • %.0fA", bms2.voltage, bms2.current))
            } else {
                views.setTextViewText(R.id.widget_bms2_soc, "--%")
                views.setProgressBar(R.id.widget_bms2_progress, 100, 0, false)
                views.setTextViewText(R.id.widget_bms2_details, "OFFLINE")
            }

            // The totals add both packs' readings whether or not each pack is enabled; for
            // example, 26.0 + 26.5 shows as 52.5V.
            val totalC = bms1.voltage + bms2.voltage
            val totalA = bms1.current + bms2.current
            views.setTextViewText(R.id.widget_system_status, String.format("%.1fV • %.1fA", totalC, totalA))
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}

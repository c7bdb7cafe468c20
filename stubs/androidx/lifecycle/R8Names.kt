// Stand-ins for androidx.lifecycle classes under R8's names, used from Kotlin: each is the real class.
package androidx.lifecycle

typealias b1_2 = ViewModelStoreOwner

typealias n0_2 = SavedStateHandle

typealias o_2 = Lifecycle.Event

typealias x = LifecycleOwner

typealias z_2 = LifecycleRegistry

/** ReportFragment.LifecycleCallbacks, internal to Kotlin callers (public to the JVM). */
@Suppress("INVISIBLE_REFERENCE")
fun k0_2(): android.app.Application.ActivityLifecycleCallbacks = ReportFragment.LifecycleCallbacks()

typealias l0_2 = ReportFragment

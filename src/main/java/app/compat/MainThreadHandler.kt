/*
 * Builds a Handler for a given Looper whose messages are asynchronous. On API 28 and above it
 * calls Handler.createAsync; below that it uses the three-argument constructor with true. It
 * returns an ordinary Handler if that constructor is missing.
 */
package app.compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainThreadHandler {
    companion object {
        @JvmField val DEFAULT_FLAG: Int = 0
        @Volatile private var choreographer: Choreographer? = null
        init {
            // The created dispatcher is discarded; any failure while creating it is swallowed.
            val dispatcher = runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull() as HandlerDispatcher?
        }
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // The receiver is null because createAsync is static.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            else {
                // If the lookup throws NoSuchMethodException, the catch block returns a plain
                // synchronous Handler(looper) straight from the function.
                val declaredConstructor: Constructor<Handler> = try {
                    Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                } catch (e: NoSuchMethodException) { return Handler(looper) }
                // A null callback plus true makes the handler asynchronous, so its messages are
                // not held back by sync barriers.
                declaredConstructor.newInstance(looper, null, true)
            }
        }
    }
}

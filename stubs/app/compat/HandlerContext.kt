// Stand-ins for kotlinx-coroutines-android's HandlerDispatcher and (internal) HandlerContext, named unqualified in app.compat.
package app.compat

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher

/** A HandlerContext on the handler, as asCoroutineDispatcher makes it. */
fun HandlerContext(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()

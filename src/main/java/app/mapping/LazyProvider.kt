/*
 * A zero-argument function whose result depends on kind. Each kind casts target to one expected
 * type and then either returns a value or performs a side effect. Any kind outside 0 to 5 returns
 * target unchanged.
 */
package app.mapping

import android.bluetooth.BluetoothManager
import android.view.inputmethod.BaseInputConnection
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.p0_2
import app.bms.ble.BluetoothManager2
import app.geometry.PackedSize
import app.layout.SizeTracker
import app.runtime.MutableValue
import com.dradelor.bmon.services.FloatingWidgetService
import kotlin.jvm.internal.Lambda

class LazyProvider(val kind: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Passing false creates the connection as a non-full editor.
            0 -> BaseInputConnection((target as InputHost).view, false)
            1 -> {
                val w = target as SizeTracker
                // The transform runs only when the packed size is neither UNSPECIFIED nor empty;
                // otherwise the result is null.
                if ((w.sizeState.value as PackedSize).packedValue != PackedSize.UNSPECIFIED && !PackedSize.isEmpty((w.sizeState.value as PackedSize).packedValue)) {
                    w.transform.invoke((w.sizeState.value as PackedSize).packedValue)
                } else null
            }
            2 -> p0_2.c(target as ViewModelStoreOwner)
            // This returns the adapter of the system "bluetooth" service, reached through the
            // manager's context.
            3 -> ((target as BluetoothManager2).context.getSystemService("bluetooth") as BluetoothManager).adapter
            4 -> {
                (target as FloatingWidgetService).stopSelf()
                // Kinds 4 and 5 exist only for their side effect and return Unit.
                Unit
            }
            5 -> {
                (target as MutableValue).value = false
                Unit
            }
            else -> target
        }
    }
}

// Stand-in for kotlinx.coroutines.flow.FlowCollector under R8's name: m = emit, so real flows can emit to it.
package x4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends FlowCollector {
    Object m(Object value, d4.e_2 continuation);

    @Override
    default Object emit(Object value, final Continuation continuation) {
        if (continuation instanceof d4.e_2) {
            return m(value, (d4.e_2) continuation);
        }
        return m(value, new d4.e_2() {
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        });
    }
}

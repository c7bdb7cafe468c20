// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt under the short name the code uses: reads and writes of state objects.
package m0;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class q_2 {
    /** Read observer of the composition running now, or null outside a composition. */
    public static Consumer<Object> r;
    /** Write observers, one for each live composition. */
    public static final CopyOnWriteArrayList<Consumer<Object>> w = new CopyOnWriteArrayList<>();

    /** readable: tells the running composition that it read state, and gives record back. */
    public static Object t(Object record, Object state) {
        Consumer<Object> observer = r;
        if (observer != null) {
            observer.accept(state);
        }
        return record;
    }

    /** notifyWrite: tells every live composition that state changed. */
    public static void n(Object state) {
        for (Consumer<Object> observer : w) {
            observer.accept(state);
        }
    }
}

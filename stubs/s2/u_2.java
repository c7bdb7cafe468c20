// Stand-in for emoji2's FontRequestMetadataLoader under the short name the code uses: d is its lock, f its loading executor, a(callback) = load.
package s2;

import java.util.concurrent.Executor;

public final class u_2 {
    public final Object d = new Object();
    public Executor f;

    /** Emoji2's metadata reader is not on the class path, so no font turns into metadata: the callback hears so on the executor. */
    public void a(final t3.a_2 callback) {
        Executor executor;
        synchronized (d) {
            executor = f;
        }
        executor.execute(() -> callback.B0(new IllegalStateException("No emoji metadata reader in this build")));
    }
}

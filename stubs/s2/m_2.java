// Stand-in for emoji2's loader callback of BackgroundDefaultLoader under the short name the code uses: hands a failure on, then shuts the executor down.
package s2;

import java.util.concurrent.ThreadPoolExecutor;

public final class m_2 extends t3.a_2 {
    private final t3.a_2 callback;
    private final ThreadPoolExecutor executor;

    public m_2(t3.a_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void B0(Throwable throwable) {
        try {
            callback.B0(throwable);
        } finally {
            executor.shutdown();
        }
    }
}

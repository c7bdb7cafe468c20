/*
 * Lazily supplies a per-thread value chosen by kind. Kind 0 builds a UiDispatcher from the calling
 * thread's Choreographer and a Handler on its Looper. Any other kind gets a fresh Random.
 */
package ui.render;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ThreadLocalProvider extends ThreadLocal {
    public final int kind;

    public ThreadLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch(this.kind) {
            case 0:
                Choreographer choreographer = Choreographer.getInstance();
                // myLooper is null on threads without a prepared Looper, and kind 0 throws there.
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    Handler handler = t3.a_2.S(looper);
                    UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                    return dispatcher.s(dispatcher.clockContext);
                } else {
                    throw new IllegalStateException("no Looper on this thread".toString());
                }
        }
        return new Random();
    }
}

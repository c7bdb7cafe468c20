// Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher under an invented name: runs blocks on its handler.
package ui.render;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.CoroutineContext;

public final class UiDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    /** The frame clock's context: nothing is drawn here, so no frame clock, only the empty context. */
    public final CoroutineContext clockContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    /** plus. */
    public final Object s(Object context) {
        return plus((CoroutineContext) context);
    }
}

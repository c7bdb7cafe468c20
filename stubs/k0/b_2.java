// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the short name the code uses: runs its block in a group of its key.
package k0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class b_2 implements Function2, Function3 {
    public final int a;
    public final Object b;
    public final boolean c;

    public b_2(int key, Object block, boolean tracked) {
        this.a = key;
        this.b = block;
        this.c = tracked;
    }

    /** Content of a composer and changed flags. */
    @Override
    public Object invoke(Object composer, Object changed) {
        c0.q_2 c = (c0.q_2) composer;
        c.Z(a);
        Object result = ((Function2) b).invoke(c, changed);
        c.t(false);
        return result;
    }

    /** Content with a receiver (a scope, or the updater of materializerOf). */
    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        c0.q_2 c = (c0.q_2) composer;
        c.Z(a);
        Object result = ((Function3) b).invoke(receiver, c, changed);
        c.t(false);
        return result;
    }
}

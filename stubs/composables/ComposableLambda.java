// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name: it is k0.b_2.
package composables;

public final class ComposableLambda extends k0.b_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

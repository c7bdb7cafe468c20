// Stand-in for ComposeUiNode.Companion.Constructor (a Function0) under the short name the code uses: makes a node.
package j1;

import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0 {
    @Override
    public Object invoke() {
        return new j_2();
    }
}

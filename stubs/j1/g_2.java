// Stand-in for the ComposeUiNode.Companion setter lambdas (a Function2 of node and value) under the short name the code uses.
package j1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2 implements Function2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 sets the measure policy, which here names the layout. The locals map (1) and the key
     * hash (2) need nothing on a node that is neither measured nor saved.
     */
    @Override
    public Object invoke(Object node, Object value) {
        if (kind == 0) {
            ((j_2) node).kind = ((h1.c0_2) value).a;
        }
        return Unit.INSTANCE;
    }
}

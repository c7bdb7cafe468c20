// Stand-in for ComposeUiNode.Companion.Constructor (a Function0) under R8's name: makes a node.
package j1;

public final class h_2 implements k4.a_2 {
    @Override
    public Object e() {
        return new j_2();
    }
}

// Stand-in for a material3 AnimationSpec holder under R8's name (no animation runs here, only its identity counts).
package a0;

public final class o0_2 {
    public static final Object f = new Object();
}

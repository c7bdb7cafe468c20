// Stand-in for a material3 AnimationSpec holder under the short name the code uses (no animation runs here, only its identity counts).
package a0;

public final class o0_2 {
    public static final Object f = new Object();
}

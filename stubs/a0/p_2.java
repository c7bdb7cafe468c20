// Stand-in for androidx.compose.material3.ElevationDefaults specs under the short name the code uses (no animation runs here, only identities count).
package a0;

public final class p_2 {
    /** DefaultIncomingSpec. */
    public static final Object a = new Object();
    /** DefaultOutgoingSpec. */
    public static final Object b = new Object();
    /** HoveredOutgoingSpec. */
    public static final Object c = new Object();
}

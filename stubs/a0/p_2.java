// Stand-in for androidx.compose.material3.ElevationDefaults specs under R8's name (no animation runs here, only identities count).
package a0;

public final class p_2 {
    /** DefaultIncomingSpec. */
    public static final Object a = new Object();
    /** DefaultOutgoingSpec. */
    public static final Object b = new Object();
    /** HoveredOutgoingSpec. */
    public static final Object c = new Object();
}

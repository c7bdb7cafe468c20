// Stand-in for androidx.compose.foundation.ClipScrollableContainerKt under the short name the code uses: a is MaxSupportedElevation (30 dp).
package l;

public final class i0_2 {
    public static final float a = 30.0F;
}

// Stand-in for androidx.compose.material3.ColorScheme under the short name the code uses: a is the primary colour.
package a0;

public final class k_2 {
    public final long a;

    public k_2(long primary) {
        this.a = primary;
    }
}

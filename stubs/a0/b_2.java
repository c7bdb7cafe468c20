// Stand-in for androidx.compose.material3.ButtonColors under the short name the code uses: a is the container colour.
package a0;

public final class b_2 {
    public final long a;

    public b_2(long containerColor) {
        this.a = containerColor;
    }
}

// Stand-in for androidx.compose.runtime.collection.MutableVector under the short name the code uses: a holds the content array.
package e0;

public final class i_2 {
    public final Object[] a;

    public i_2(Object[] content) {
        this.a = content;
    }
}

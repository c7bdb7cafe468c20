// Stand-in for emoji2's FontRequestEmojiCompatConfig under the short name the code uses: a holds its metadata loader.
package s2;

public final class h_2 {
    public final u_2 a;

    public h_2(u_2 loader) {
        this.a = loader;
    }
}

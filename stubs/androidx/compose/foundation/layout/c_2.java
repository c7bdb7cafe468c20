// Stand-in for androidx.compose.foundation.layout size modifiers under the short name the code uses.
package androidx.compose.foundation.layout;

import o0.o_2;

/**
 * Each method gives o_2.then only a label such as width=48.0, while Compose's real modifiers
 * measure and constrain layout.
 */
public final class c_2 {
    /** fillMaxWidth. */
    public static o_2 f(o_2 modifier, float fraction) {
        return o_2.then(modifier, "fillMaxWidth=" + fraction, null);
    }

    /** fillMaxHeight. */
    public static o_2 b(o_2 modifier, float fraction) {
        return o_2.then(modifier, "fillMaxHeight=" + fraction, null);
    }

    /** fillMaxSize. */
    public static o_2 d(o_2 modifier, float fraction) {
        return o_2.then(modifier, "fillMaxSize=" + fraction, null);
    }

    /** height. */
    public static o_2 h(o_2 modifier, float height) {
        return o_2.then(modifier, "height=" + height, null);
    }

    /** size. */
    public static o_2 k(o_2 modifier, float size) {
        return o_2.then(modifier, "size=" + size, null);
    }

    /** width. */
    public static o_2 m(o_2 modifier, float width) {
        return o_2.then(modifier, "width=" + width, null);
    }
}

// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader under the short name the code uses: a is its context.
package m3;

import android.content.Context;

public final class h_2 {
    public final Context a;

    public h_2(Context context) {
        this.a = context;
    }
}

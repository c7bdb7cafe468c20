// Stand-in for the library members the code calls under this name: DefaultEmojiCompatConfig.create (s0), getAndroidTypefaceStyle (I0), CoroutineContext.Element's defaults get/minusKey/plus (G0, l1, u1).
package d4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    private f_2() {
    }

    /** The config of the first system package that serves emoji fonts, or null when there is none. */
    public static s2.h_2 s0(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new s2.h_2(new s2.u_2());
            }
        }
        return null;
    }

    /** The android.graphics.Typeface style of a font weight and style: bold from weight 600, italic for style 1. */
    public static int I0(u1.c0_2 weight, int style) {
        return (weight.j >= 600 ? 1 : 0) | (style == 1 ? 2 : 0);
    }

    public static i_2 G0(i_2 element, j_2 key) {
        return (i_2) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static k_2 l1(i_2 element, j_2 key) {
        return context(CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    public static k_2 u1(i_2 element, k_2 other) {
        return context(CoroutineContext.Element.DefaultImpls.plus(element, other));
    }

    /** A real context seen under the short name the code uses: itself when it is one, else a view that hands every call on to it. */
    private static k_2 context(final CoroutineContext context) {
        if (context instanceof k_2) {
            return (k_2) context;
        }
        return new k_2() {
            public CoroutineContext.Element get(CoroutineContext.Key key) {
                return context.get(key);
            }

            public Object fold(Object initial, Function2 operation) {
                return context.fold(initial, operation);
            }

            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            public CoroutineContext minusKey(CoroutineContext.Key key) {
                return context.minusKey(key);
            }

            public i_2 f(j_2 key) {
                return (i_2) context.get(key);
            }

            public Object j(Object initial, Function2 operation) {
                return context.fold(initial, operation);
            }

            public k_2 n(j_2 key) {
                return context(context.minusKey(key));
            }

            public k_2 s(k_2 other) {
                return context(context.plus(other));
            }
        };
    }
}

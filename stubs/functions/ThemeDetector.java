// Stand-in for the Function1<Resources, Boolean> that SystemBarStyle uses to tell a dark theme: detect = invoke.
package functions;

import android.content.res.Resources;

public interface ThemeDetector {
    Object detect(Resources resources);
}

// Stand-in for androidx.compose.ui.platform.AbstractComposeView under an invented name: content is its composition.
package ui.render;

import android.content.Context;

public abstract class HostView extends android.view.View {
    public ContentHandle content;

    public HostView(Context context) {
        super(context);
    }
}

// Stand-in for ContentCaptureSessionCompat under R8's name: the platform session and the view it belongs to.
package y0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class c0_2 {
    public final ContentCaptureSession session;
    public final View view;

    /** kind is the id R8 gave the merged class. */
    public c0_2(ContentCaptureSession session, int kind, View view) {
        this.session = session;
        this.view = view;
    }
}

// Stand-in for ContentCaptureSessionCompat under the short name the code uses: the platform session and the view it belongs to.
package y0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class c0_2 {
    public final ContentCaptureSession session;
    public final View view;

    /** kind picks which of the merged classes this is. */
    public c0_2(ContentCaptureSession session, int kind, View view) {
        this.session = session;
        this.view = view;
    }
}

// Stand-in for compose-ui's ViewCompatShims.getContentCaptureSession under the short name the code uses.
package l1;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class e_2 {
    private e_2() {
    }

    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}

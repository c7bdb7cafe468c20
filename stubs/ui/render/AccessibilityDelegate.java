// Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (its fields that AttachStateListener uses).
package ui.render;

import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityDelegate {
    public AccessibilityManager accessibilityManager;
    public AccessibilityManager.AccessibilityStateChangeListener accessibilityStateListener;
    public AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;
    /** A ContentCaptureSessionCompat (y0.c0_2), or null. */
    public Object contentCaptureSession;
    public Handler handler;
    public Runnable scheduledUpdate;
}

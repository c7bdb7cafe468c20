/*
 * Registers and removes listeners for whichever target its kind selects, and shares one class
 * across three behaviours. For kind 0 the target is an AccessibilityDelegate: attach subscribes
 * its accessibility and touch-exploration listeners and sets its content capture session, and
 * detach undoes all of this and drops its pending update. For kind 1 the target is a HostView
 * whose content is disposed on detach, unless some ancestor is tagged as a pooling container. Any
 * other kind cancels a coroutine Job on detach.
 */
package ui.render;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.view.contentcapture.ContentCaptureSession;

import com.dradelor.bmon.R;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onViewAttachedToWindow(View view) {
        // Only kind 0 reacts to attach; every other kind returns without work.
        switch (kind) {
            case 0:
                AccessibilityDelegate delegate = (AccessibilityDelegate) target;
                AccessibilityManager accessibilityManager = delegate.accessibilityManager;
                accessibilityManager.addAccessibilityStateChangeListener(delegate.accessibilityStateListener);
                accessibilityManager.addTouchExplorationStateChangeListener(delegate.touchExplorationListener);
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        l1.f_2.a(view, 1);
                    }
                    y0.c0_2 prv = null;
                    // Content capture sessions exist from API 29 on; below that, or when no
                    // session is returned, the delegate's field becomes null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentCaptureSession session = l1.e_2.a(view);
                        if (session != null) {
                            prv = new y0.c0_2(session, 1, view);
                        }
                    }
                    delegate.contentCaptureSession = prv;
                }
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                AccessibilityDelegate delegate = (AccessibilityDelegate) target;
                // Removing the scheduled update stops it from running after the view has left the
                // window.
                delegate.handler.removeCallbacks(delegate.scheduledUpdate);
                AccessibilityManager accessibilityManager = delegate.accessibilityManager;
                accessibilityManager.removeAccessibilityStateChangeListener(delegate.accessibilityStateListener);
                accessibilityManager.removeTouchExplorationStateChangeListener(delegate.touchExplorationListener);
                // Attach always assigns the session again, so clearing it here keeps the delegate
                // from holding a stale one.
                delegate.contentCaptureSession = null;
                return;
            case 1:
                HostView hostView = (HostView) target;
                // Keep the content while an ancestor view is marked as a pooling container
                for (Iterator iterator = SequencesKt.generateSequence(hostView.getParent(), p2.v_2.r).iterator(); iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    // Only View parents can carry tags, so other ViewParent types are skipped and
                    // the walk goes on.
                    if (!(parent instanceof View)) {
                        continue;
                    }
                    View parentView = (View) parent;
                    Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                    Boolean pooling;
                    // A missing or non-Boolean tag counts as not pooling.
                    if (tag instanceof Boolean) {
                        pooling = (Boolean) tag;
                    } else {
                        pooling = null;
                    }
                    if (pooling != null && pooling) {
                        return;
                    }
                }
                // With no pooling ancestor, the content is released and cleared, and a layout pass
                // is requested so the host is measured again without it.
                ContentHandle content = hostView.content;
                if (content != null) {
                    content.dispose();
                }
                hostView.content = null;
                hostView.requestLayout();
                return;
            default:
                // Removing the listener before cancelling means this view's later detaches no
                // longer reach the Job.
                view.removeOnAttachStateChangeListener(AttachStateListener.this);
                ((kotlinx.coroutines.Job) target).cancel(null);
        }
    }
}

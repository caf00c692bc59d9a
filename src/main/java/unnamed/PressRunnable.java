package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Written from its caller (PopupTouchListener): the two delayed steps of appcompat's
 * ForwardingListener. Kind 0, after the tap timeout, stops the anchor's parent from stealing the
 * touch; kind 1, after the long-press timeout, starts the drag into the popup.
 */
public final class PressRunnable implements Runnable {
    public final PopupTouchListener listener;
    public final int kind;

    public PressRunnable(PopupTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        View anchor = listener.anchorView;
        if (kind == 0) {
            ViewParent parent = anchor.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        listener.cancelPendingCallbacks();
        // An anchor with its own long click keeps the gesture.
        if (!anchor.isEnabled() || anchor.isLongClickable() || !listener.startDragging()) {
            return;
        }
        anchor.getParent().requestDisallowInterceptTouchEvent(true);
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        anchor.onTouchEvent(cancel);
        cancel.recycle();
        listener.isPopupShown = true;
    }
}

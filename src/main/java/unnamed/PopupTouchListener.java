/*
 * Turns a drag gesture on an anchor view into a popup whose list then receives the rest of the
 * touch stream. While not forwarding, it tracks one pointer, posts delayed tap and long-press
 * runnables on touch down, and asks the subclass to start dragging once the pointer leaves the
 * anchor's bounds by more than the touch slop. After startDragging succeeds, each later event is
 * moved into the popup list's coordinates and dispatched to it until the list stops accepting, the
 * gesture ends or the popup is gone. The subclass supplies the popup and the drag start.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public PressRunnable tapRunnable;
    public PressRunnable longPressRunnable;
    /**
     * True while events are forwarded to the popup list; set from the result of every onTouch
     * call.
     */
    public boolean isPopupShown;
    /**
     * Id of the pointer that went down; set to -1 on detach.
     */
    public int pointerId;
    /**
     * Reused for screen positions so no array is allocated per event.
     */
    public final int[] locationBuffer = new int[2];
    public final View anchorView;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;

    public PopupTouchListener(View anchorView) {
        this.anchorView = anchorView;
        anchorView.setLongClickable(true);
        anchorView.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(anchorView.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Example: a 400 ms long-press timeout and a 100 ms tap timeout give (400 + 100) / 2 = 250
        // ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    /**
     * Runnables never created are still null and are skipped.
     */
    public final void cancelPendingCallbacks() {
        PressRunnable longPressRunnable = this.longPressRunnable;
        View anchorView = this.anchorView;
        if (longPressRunnable != null) {
            anchorView.removeCallbacks(longPressRunnable);
        }
        PressRunnable tapRunnable = this.tapRunnable;
        if (tapRunnable != null) {
            anchorView.removeCallbacks(tapRunnable);
        }
    }

    /**
     * This version dismisses a showing popup and always reports true, which ends forwarding;
     * subclasses may override it.
     */
    public boolean dismissPopup() {
        Popup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean wasPopupShown = this.isPopupShown;
        View anchorView = this.anchorView;
        boolean handled;
        forwarding: {
            if (wasPopupShown) {
                Popup popup = getPopup();
                if (popup != null && popup.isShowing()) {
                    PopupListView listView = popup.getListView();
                    if (listView != null && listView.isShown()) {
                        // The copy is shifted by the anchor's screen position and then by minus
                        // the list's, turning anchor coordinates into list coordinates. Example:
                        // anchor at (100, 200), list at (80, 300) and an event at (10, 10) give
                        // (30, -90).
                        MotionEvent movementArgs = MotionEvent.obtainNoHistory(motionEvent);
                        int[] locationBuffer = this.locationBuffer;
                        anchorView.getLocationOnScreen(locationBuffer);
                        movementArgs.offsetLocation(locationBuffer[0], locationBuffer[1]);
                        listView.getLocationOnScreen(locationBuffer);
                        movementArgs.offsetLocation(-locationBuffer[0], -locationBuffer[1]);
                        boolean dispatched = listView.dispatchDragEvent(movementArgs, pointerId);
                        // Only the copy is recycled; the original event still belongs to the
                        // caller.
                        movementArgs.recycle();
                        int actionMasked = motionEvent.getActionMasked();
                        // Forwarding goes on only while the list accepts events and the gesture
                        // has not ended; an up or cancel falls through to dismissal.
                        if (dispatched && actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
                            handled = true;
                            break forwarding;
                        }
                    }
                }
                // With this class's dismissPopup this yields false and ends forwarding, yet
                // onTouch still returns true because the popup was shown when the event arrived.
                if (dismissPopup()) {
                    handled = false;
                } else {
                    handled = true;
                }
            } else {
                startDrag: {
                    if (anchorView.isEnabled()) {
                        switch (motionEvent.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                // The runnables are created on the first down and reused for every
                                // later gesture.
                                pointerId = motionEvent.getPointerId(0);
                                if (tapRunnable == null) {
                                    tapRunnable = new PressRunnable(this, 0);
                                }
                                anchorView.postDelayed(tapRunnable, tapTimeout);
                                if (longPressRunnable == null) {
                                    longPressRunnable = new PressRunnable(this, 1);
                                }
                                anchorView.postDelayed(longPressRunnable, longPressTimeout);
                                break;
                            case MotionEvent.ACTION_UP:
                                cancelPendingCallbacks();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                int pointerIndex = motionEvent.findPointerIndex(pointerId);
                                if (pointerIndex >= 0) {
                                    float x = motionEvent.getX(pointerIndex);
                                    float y = motionEvent.getY(pointerIndex);
                                    float slop = this.touchSlop;
                                    float minimum = -slop;
                                    // The pointer stays inside while x and y lie in [-slop, size +
                                    // slop). Example: width 100 and slop 8 accept x from -8 up to
                                    // but not including 108, so x = 108 cancels the pending
                                    // runnables and tries to start a drag.
                                    if (!(x >= minimum) || !(y >= minimum)
                                            || !(x < anchorView.getRight() - anchorView.getLeft() + slop)
                                            || !(y < anchorView.getBottom() - anchorView.getTop() + slop)) {
                                        cancelPendingCallbacks();
                                        // The parent is told not to intercept, so it keeps
                                        // delivering this gesture to the anchor.
                                        anchorView.getParent().requestDisallowInterceptTouchEvent(true);
                                        if (startDragging()) {
                                            handled = true;
                                            break startDrag;
                                        }
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                cancelPendingCallbacks();
                                break;
                            default:
                                break;
                        }
                    }
                    // Reached by every path that did not start a drag, including a disabled
                    // anchor.
                    handled = false;
                }
                // A synthetic cancel reaches the anchor so its own touch handling sees the gesture
                // end once the popup takes over.
                if (handled) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL,
                            0.0F, 0.0F, 0);
                    anchorView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
            }
        }
        // The return value also covers the event that ends forwarding, which is still consumed
        // because wasPopupShown is true.
        this.isPopupShown = handled;
        return handled || wasPopupShown;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detach clears forwarding, forgets the pointer and removes a pending tap runnable.
        this.isPopupShown = false;
        this.pointerId = -1;
        PressRunnable tapRunnable = this.tapRunnable;
        if (tapRunnable != null) {
            this.anchorView.removeCallbacks(tapRunnable);
        }
    }

    /**
     * Returns the popup to forward into, or null when there is none.
     */
    public abstract Popup getPopup();

    /**
     * Called once the pointer leaves the slop bounds; returning true starts forwarding.
     */
    public abstract boolean startDragging();
}

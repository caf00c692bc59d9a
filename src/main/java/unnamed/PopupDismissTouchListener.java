/*
 * Touch listener that schedules the owner's dismiss runnable 250 ms after a press inside the
 * showing popup's bounds, and cancels it on release. The runnable therefore runs only when a press
 * is held past 250 ms. onTouch always returns false, so the event is not consumed here.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final PopupOwner owner;

    public PopupDismissTouchListener(PopupOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        DismissRunnable runnable = this.owner.dismissRunnable;
        Handler handler = this.owner.handler;
        PopupWindow window = this.owner.popupWindow;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Action 0 is ACTION_DOWN. Coordinates are truncated to int and must fall in width by
        // height from the origin. For example, width 300 accepts x from 0 to 299.
        if (action == 0 && window != null && window.isShowing() && x >= 0 && x < window.getWidth() && y >= 0 && y < window.getHeight()) {
            handler.postDelayed(runnable, 250L);
        }
        else if (action == 1) {
            handler.removeCallbacks(runnable);
        }

        return false;
    }
}

/*
 * Touch listener whose mode picks the behaviour. Modes 0 and 1 forward each event to a
 * GestureDetector, and any other mode records the position of each ACTION_DOWN in a CursorHolder.
 * onTouch always returns false, so the event is never consumed and the view's own handling still
 * runs.
 */
package unnamed;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((GestureDetector) target).onTouchEvent(event);
                return false;
            case 1:
                ((GestureDetector) target).onTouchEvent(event);
                return false;
            default:
                CursorHolder holder = (CursorHolder) target;
                // Action 0 is MotionEvent.ACTION_DOWN, and moves and ups leave the stored point
                // unchanged.
                if (event.getAction() == 0) {
                    holder.value = new PointF(event.getX(), event.getY());
                    return false;
                }
                return false;
        }
    }
}

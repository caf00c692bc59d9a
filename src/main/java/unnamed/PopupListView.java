package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * Written from its caller (PopupTouchListener): appcompat's DropDownListView, the list of a popup
 * that takes a drag forwarded from its anchor. The item under the pointer is shown pressed, and
 * lifting the pointer on an item clicks it.
 */
public class PopupListView extends ListView {
    private View pressedChild;

    public PopupListView(Context context) {
        super(context);
    }

    /** Handles a forwarded event of the pointer pointerId; false once the drag has ended or left the list. */
    public boolean dispatchDragEvent(MotionEvent event, int pointerId) {
        int action = event.getActionMasked();
        boolean handled = false;
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int index = event.findPointerIndex(pointerId);
            if (index >= 0) {
                int position = pointToPosition((int) event.getX(index), (int) event.getY(index));
                if (position != INVALID_POSITION) {
                    View child = getChildAt(position - getFirstVisiblePosition());
                    setPressedChild(child);
                    if (action == MotionEvent.ACTION_UP) {
                        performItemClick(child, position, getItemIdAtPosition(position));
                    } else {
                        handled = true;
                    }
                }
            }
        }
        if (!handled) {
            setPressedChild(null);
        }
        return handled;
    }

    private void setPressedChild(View child) {
        if (pressedChild != null && pressedChild != child) {
            pressedChild.setPressed(false);
        }
        pressedChild = child;
        if (child != null) {
            child.setPressed(true);
        }
    }
}

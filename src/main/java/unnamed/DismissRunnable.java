package unnamed;

import android.widget.PopupWindow;

/** Written from its caller (PopupDismissTouchListener, which posts it 250 ms after a press inside the popup): dismisses the owner's popup if it still shows. */
public final class DismissRunnable implements Runnable {
    public final PopupOwner owner;

    public DismissRunnable(PopupOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PopupWindow window = owner.popupWindow;
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}

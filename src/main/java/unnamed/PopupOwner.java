package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/** Written from its caller (PopupDismissTouchListener): appcompat's ListPopupWindow part that a touch inside the popup reads: its window, handler and delayed runnable. */
public class PopupOwner {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DismissRunnable dismissRunnable = new DismissRunnable(this);
    public PopupWindow popupWindow;

    public PopupOwner(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}

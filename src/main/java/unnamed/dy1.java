package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Written from its implementer (CompatApi; WindowManager's bounds calculator): the bounds of an activity's window. */
public interface dy1 {
    Rect d(Activity activity);
}

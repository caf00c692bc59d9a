package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Written from its implementor (ContentNotificationHelper, where the first commit names it
 * ViewCompat; that name is androidx's view helpers): the bounds of an activity's window, widened
 * over the navigation bar and display cutout it borders (androidx.window's bounds calculator).
 */
public interface WindowBoundsSource {
    Rect getSafeAreaBounds(Activity activity);
}

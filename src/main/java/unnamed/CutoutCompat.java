/*
 * Static helpers for reading a display's cutout: cutoutOf gives null below API 29, so callers must
 * check for null before passing the result to the four safe-inset getters, each of which reads one
 * edge's inset in pixels.
 */
package unnamed;

import android.view.Display;
import android.view.DisplayCutout;

/** Written from its caller (ContentNotificationHelper.getSafeAreaBounds): a display's cutout and its safe insets (API 29+). */
public final class CutoutCompat {
    private CutoutCompat() {
    }

    public static DisplayCutout cutoutOf(Display display) {
        // Display.getCutout exists only from API 29, so older devices get null instead of a call
        // to a method the platform lacks.
        return android.os.Build.VERSION.SDK_INT >= 29 ? display.getCutout() : null;
    }

    public static int safeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int safeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int safeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int safeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }
}

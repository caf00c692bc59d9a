/*
 * Passes the fits-system-windows choice straight to the platform Window, whose method needs API
 * 30.
 */
package unnamed;

import android.view.Window;

/**
 * Stand-in for androidx WindowCompat.setDecorFitsSystemWindows.
 */
public final class WindowLayout {
    private WindowLayout() {
    }

    public static void setFitsSystemWindows(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}

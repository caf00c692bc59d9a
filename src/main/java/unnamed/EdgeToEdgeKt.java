/*
 * Makes an activity's window draw behind its system bars. It stops the decor from fitting system
 * windows, through the window call on API 30 and up or through layout flags before that. It then
 * makes both bars transparent and lets content reach into the display cutout on API 28 and up.
 * enableEdgeToEdge only forwards to enable.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/** androidx.activity EdgeToEdge: content draws behind transparent system bars. */
public final class EdgeToEdgeKt {
    private EdgeToEdgeKt() {
    }

    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        // From API 30 one window call replaces the older layout flags. Both paths let content lay
        // out under the bars.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // Only the navigation bar keeps the system's contrast scrim over the transparent content.
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(true);
        }
        // Cutout modes exist from API 28, but ALWAYS needs API 30, so API 28 and 29 use
        // SHORT_EDGES.
        if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = Build.VERSION.SDK_INT >= 30
                    ? android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    : android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    public static void enableEdgeToEdge(Activity activity) {
        enable(activity);
    }
}

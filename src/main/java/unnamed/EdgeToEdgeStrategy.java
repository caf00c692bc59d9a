/*
 * Makes a window edge-to-edge: content draws behind transparent system bars, and bar icon colors
 * are set through a controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStrategy extends EdgeToEdgeBase {
    @Override
    public void applySystemBars(BarStyle style, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        style.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        // With fitsSystemWindows off and both bar colors 0 (fully transparent), content extends
        // under the bars.
        WindowLayout.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        int i = Build.VERSION.SDK_INT;
        InsetsController controller;
        // Controller by SDK level: 35 and up, 30 to 34, or the legacy one below 30.
        if (i >= 35) {
            controller = new ApiLevel35Controller(window);
        } else if (i >= 30) {
            controller = new ApiLevel30Controller(window);
        } else {
            controller = new LegacyController(window);
        }
        // The flags are inverted: statusBarDark true gives setStatusBarLight(false).
        controller.setStatusBarLight(!statusBarDark);
        controller.setNavigationBarLight(!navigationBarDark);
    }
}

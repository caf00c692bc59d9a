/*
 * Styles the system bars for drawing behind them. Fitting to system windows is turned off. Each
 * bar's color comes from its style's dark or light variant, and icon lightness is set through an
 * insets controller picked by SDK level. configureWindow does nothing here.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler {
    public void configureWindow(Window window) {
    }

    public void applyBarColors(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean darkScrim, boolean navDarkScrim) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowLayout.setFitsSystemWindows(window, false);
        // Each dark flag picks between the style's dark and light color, one for the status bar
        // and one for the navigation bar.
        window.setStatusBarColor((darkScrim ? statusBarStyle.darkColor : statusBarStyle.lightColor));
        window.setNavigationBarColor((navDarkScrim ? navigationBarStyle.darkColor : navigationBarStyle.lightColor));
        int i = Build.VERSION.SDK_INT;
        // SDK 35 and later, 30 to 34, and below 30 each get a different controller.
        InsetsController legacyController = i >= 35 ? new ApiLevel35Controller(window) : i >= 30 ? new ApiLevel30Controller(window) : new LegacyController(window);
        // Light bar icons are requested only when the matching bar is not dark.
        legacyController.setStatusBarLight(!darkScrim);
        legacyController.setNavigationBarLight(!navDarkScrim);
    }
}

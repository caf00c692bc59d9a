/*
 * Maps light status- and navigation-bar requests onto the window's platform insets controller
 * appearance flags. Each setter flips one appearance bit through setAppearance, and
 * ApiLevel30Controller reuses that path for the status bar after its decor flag.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for WindowInsetsControllerCompat.Impl35: light bars through the platform
 * WindowInsetsController's appearance.
 */
public class ApiLevel35Controller extends InsetsController {
    public final Window window;

    public ApiLevel35Controller(Window window) {
        this.window = window;
    }

    @Override
    public void setStatusBarLight(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setNavigationBarLight(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    void setAppearance(int appearance, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            // The mask limits the change to this one bit, so passing 0 clears it and any other
            // appearance bits stay as they are; with no controller the request is dropped.
            controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
        }
    }
}

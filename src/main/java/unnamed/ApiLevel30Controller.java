package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for WindowInsetsControllerCompat.Impl30: the platform appearance, plus the decor
 * view's light status bar flag that API 30-34 still read.
 */
public class ApiLevel30Controller extends ApiLevel35Controller {
    public ApiLevel30Controller(Window window) {
        super(window);
    }

    @Override
    public void setStatusBarLight(boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }
}

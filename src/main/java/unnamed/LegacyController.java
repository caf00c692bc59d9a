/*
 * Switches the light status bar and light navigation bar look by toggling the matching system UI
 * visibility flag on the window's decor view, leaving every other flag as it was.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for WindowInsetsControllerCompat.Impl26: light bars through the decor view's system UI
 * flags.
 */
public class LegacyController extends InsetsController {
    public final Window window;

    public LegacyController(Window window) {
        this.window = window;
    }

    @Override
    public void setStatusBarLight(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setNavigationBarLight(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Read-modify-write that changes only the given flag, so repeating a call with the same
        // value changes nothing.
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}

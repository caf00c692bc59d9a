package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.activity's EdgeToEdgeImpl: styles the system bars for edge-to-edge.
 */
public abstract class EdgeToEdgeBase {
    public abstract void applySystemBars(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark);
}

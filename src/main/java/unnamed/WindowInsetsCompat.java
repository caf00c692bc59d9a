/*
 * Wraps platform WindowInsets in a compat object whose impl holds them, and toWindowInsets hands
 * the same platform insets back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for androidx.core.view.WindowInsetsCompat over the platform WindowInsets.
 */
public final class WindowInsetsCompat {
    public final WindowInsetsBaseImpl mImpl;

    private WindowInsetsCompat(WindowInsets insets) {
        this.mImpl = new WindowInsetsImpl(this, insets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        // Null insets are rejected here rather than wrapped; the view argument is never read.
        if (insets == null) {
            throw new NullPointerException("insets");
        }
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return mImpl.platformInsets;
    }
}

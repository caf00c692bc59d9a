package unnamed;

import android.view.WindowInsets;

/** Written from its caller (InsetsBuilderCompat): the platform insets builders, empty (c) or from given insets (d). */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static WindowInsets.Builder c() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder d(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}

package unnamed;

import android.view.WindowInsets;

/**
 * Stand-in for WindowInsetsCompat.Impl (API 30+): reads a compat type mask from the platform
 * insets it wraps.
 */
public class WindowInsetsBaseImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsBaseImpl(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.platformInsets = insets;
    }

    public WindowInsetsBaseImpl(WindowInsetsCompat host, WindowInsetsBaseImpl other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public Insets2 getInsets(int typeMask) {
        return Insets2.fromPlatform(platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }

    public Insets2 getSystemGestureInsets() {
        return getInsets(16);
    }

    public Insets2 getMandatorySystemGestureInsets() {
        return getInsets(32);
    }

    public Insets2 getTappableElementInsets() {
        return getInsets(64);
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(left, top, right, bottom), null);
    }

    public void setStableInsets(Insets2 insets) {
    }

    /** What a builder set on these insets (InsetsBuilderCompat.build): its per-type insets (w), the root insets (v) and its two extra values (B, C). */
    public Insets2[] overriddenInsets;
    public WindowInsetsCompat rootWindowInsets;
    public Object builderExtra1;
    public Object builderExtra2;

    public void w(Insets2[] insets) {
        this.overriddenInsets = insets;
    }

    public void v(WindowInsetsCompat root) {
        this.rootWindowInsets = root;
    }

    public void B(Object value) {
        this.builderExtra1 = value;
    }

    public void C(Object value) {
        this.builderExtra2 = value;
    }
}

/*
 * Adds gesture and tappable-element insets on top of WindowInsetsBaseImpl. Each is read from the
 * platform WindowInsets on first request, converted to Insets2 and cached in its own field.
 * inset() builds a new WindowInsetsCompat from the platform's inset copy, and setStableInsets
 * ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsBaseImpl {
    public Insets2 systemGestureInsets = null;
    public Insets2 mandatorySystemGestureInsets = null;
    public Insets2 tappableElementInsets = null;

    public WindowInsetsImpl(WindowInsetsCompat compat, WindowInsetsImpl other) {
        super(compat, other);
    }

    public WindowInsetsImpl(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        // Null means the value has not been fetched yet. After the first call the cached object is
        // returned without asking the platform again.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets2.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets2.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets2.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The result wraps a fresh platform object and does not share this instance's cached
        // insets.
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(Insets2 insets) {
    }
}

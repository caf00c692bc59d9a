/*
 * Keeps a platform WindowInsets.Builder that starts empty or from a compat object's platform
 * insets; subclasses write each type mask's insets through apply.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Stand-in for WindowInsetsCompat.BuilderImpl (API 30+): builds platform insets type by type.
 */
public abstract class InsetsBuilderBase {
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderBase() {
        this.platformBuilder = new WindowInsets.Builder();
    }

    public InsetsBuilderBase(WindowInsetsCompat compat) {
        // Seeding from compat.toWindowInsets() carries that object's existing insets into the
        // builder before apply changes any types.
        this.platformBuilder = new WindowInsets.Builder(compat.toWindowInsets());
    }

    public abstract void apply(int typeMask, Insets2 insets);
}

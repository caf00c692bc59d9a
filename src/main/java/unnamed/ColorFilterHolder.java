package unnamed;

import android.graphics.ColorFilter;

/** Compose ColorFilter: the platform filter it stands for. */
public final class ColorFilterHolder {
    public final ColorFilter filter;

    public ColorFilterHolder(ColorFilter filter) {
        this.filter = filter;
    }
}

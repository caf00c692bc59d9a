package androidx.window.extensions.layout;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the vendor window-extensions API's WindowLayoutInfo (a device library, served by no
 * registry): the display features (folds, hinges) that cross a window.
 */
public final class WindowLayoutInfo {
    private final List<Object> displayFeatures;

    public WindowLayoutInfo(List<Object> displayFeatures) {
        this.displayFeatures = Collections.unmodifiableList(displayFeatures);
    }

    public List<Object> getDisplayFeatures() {
        return displayFeatures;
    }
}

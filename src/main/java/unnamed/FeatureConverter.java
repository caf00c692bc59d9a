package unnamed;

import android.graphics.Rect;
import androidx.window.sidecar.SidecarDisplayFeature;

/**
 * Written from its callers (DisplayFeatureMapper, DisplayFeatureMapper2): androidx.window's
 * SidecarAdapter.translate for one feature. A fold or hinge with sensible bounds becomes a
 * folding feature (ao2); an empty feature, a fold that is not a line, a feature away from both
 * window edges, or another type gives null.
 */
public final class FeatureConverter {
    private FeatureConverter() {
    }

    public static ao2 convert(SidecarDisplayFeature feature) {
        Rect bounds = feature.getRect();
        int type = feature.getType();
        if (bounds.width() == 0 && bounds.height() == 0) {
            return null;
        }
        if (type == SidecarDisplayFeature.TYPE_FOLD && bounds.width() != 0 && bounds.height() != 0) {
            return null;
        }
        if ((type == SidecarDisplayFeature.TYPE_FOLD || type == SidecarDisplayFeature.TYPE_HINGE) && bounds.left != 0 && bounds.top != 0) {
            return null;
        }
        if (type != SidecarDisplayFeature.TYPE_FOLD && type != SidecarDisplayFeature.TYPE_HINGE) {
            return null;
        }
        final Rect copy = new Rect(bounds);
        return () -> new Rect(copy);
    }
}

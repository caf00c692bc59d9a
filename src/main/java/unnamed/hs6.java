package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

/** Written from its caller (SidecarFeatureMapper): the sidecar adapter under its short name; e is FeatureConverter.convert. */
public final class hs6 {
    private hs6() {
    }

    public static ao2 e(SidecarDisplayFeature feature) {
        return FeatureConverter.convert(feature);
    }
}

/*
 * Passes a SidecarDisplayFeature argument to hs6.e and returns what that call gives.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarFeatureMapper implements kh2 {
    @Override
    public final Object x(Object feature) {
        return hs6.e((SidecarDisplayFeature) feature);
    }
}

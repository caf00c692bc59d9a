/*
 * Converts an object that is cast to SidecarDisplayFeature through FeatureConverter.convert.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements SuspendStep {
    @Override
    public final Object invoke(Object obj) {
        return FeatureConverter.convert((SidecarDisplayFeature) obj);
    }
}

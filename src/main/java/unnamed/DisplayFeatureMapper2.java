/*
 * Casts each incoming object to a sidecar display feature and returns what
 * FeatureConverter.convert produces for it.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper2 implements SuspendStep {
    @Override
    public final Object invoke(Object obj) {
        return FeatureConverter.convert((SidecarDisplayFeature) obj);
    }
}

/*
 * Feeds sidecar display features to DisplayFeatureMapper2 and checks which of them map to a
 * result. A hinge over a 1080 by 40 strip comes back as an ao2 with the same bounds. A fold over
 * that strip maps to null, and so does a fold with an empty Rect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;
import androidx.window.sidecar.SidecarDisplayFeature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sidecar display features the window layout maps: a hinge line is kept, a fold with an area is not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DisplayFeatureMapperTest {
    /**
     * Sets only the type and the bounds, the two fields that each case varies.
     */
    private static SidecarDisplayFeature feature(int type, Rect bounds) {
        SidecarDisplayFeature feature = new SidecarDisplayFeature();
        feature.setType(type);
        feature.setRect(bounds);
        return feature;
    }

    @Test
    public void keepsHingeAndDropsFoldWithArea() {
        DisplayFeatureMapper2 mapper = new DisplayFeatureMapper2();
        ao2 hinge = (ao2) mapper.invoke(feature(SidecarDisplayFeature.TYPE_HINGE, new Rect(0, 1000, 1080, 1040)));
        assertEquals(new Rect(0, 1000, 1080, 1040), hinge.getBounds());
        assertNull(mapper.invoke(feature(SidecarDisplayFeature.TYPE_FOLD, new Rect(0, 1000, 1080, 1040))));
        assertNull(mapper.invoke(feature(SidecarDisplayFeature.TYPE_FOLD, new Rect())));
    }
}

/*
 * Checks that RestoreReturnSpotAction turns a saved ReturnSpot into one JavaScript call on the
 * page's WebView and then clears the state holding it. Robolectric's WebView shadow records the
 * last evaluated script, and the test compares that script with the expected text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A saved return spot goes to the reader page's Reader.restore once, then is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RestoreReturnSpotActionTest {
    @Test
    public void returnSpotIsRestoredInThePageOnce() {
        CacheOptions page = new CacheOptions();
        // The page gets a real WebView so that its Robolectric shadow can record the evaluated
        // script.
        page.webView = new WebView(RuntimeEnvironment.getApplication());
        ParcelableSnapshotState spot = DefaultValueFactory.create(
                new ReturnSpot("graft-choice", "Graft choice", 0.25, 0.5, new LivingReferenceReadingPoint(3, 0, 12.0)));
        new RestoreReturnSpotAction(page, spot).invoke();
        // The call is guarded by window.Reader. The JSON carries the spot's fields in constructor
        // order, and the reading point's viewportOffset of 12.0 is written as 12.
        assertEquals("window.Reader && Reader.restore({\"headingAnchor\":\"graft-choice\",\"headingTitle\":\"Graft choice\","
                + "\"headingProgress\":0.25,\"scrollFraction\":0.5,\"readingPoint\":{\"elementIndex\":3,\"textOffset\":0,\"viewportOffset\":12}})",
                shadowOf(page.webView).getLastEvaluatedJavascript());
        // The cleared state means a second invoke finds no spot to restore.
        assertNull(spot.getValue());
    }
}

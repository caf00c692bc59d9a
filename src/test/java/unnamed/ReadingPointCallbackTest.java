/*
 * Passes a hand-written position JSON to ReadingPointCallback, as a WebView delivers a script
 * result, and checks the spot the callback hands on. The values show how the payload is handled:
 * headingProgress 1.3 is clamped to 1.0, and a null headingTitle stays null. The scrollFraction
 * becomes the offset, and the reading point keeps its element index. The completion runnable must
 * also run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The reader page's position result (Reader.position in livingreference/reader.js) becomes the reading spot saved for the chapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReadingPointCallbackTest {
    @Test
    public void pagePositionReachesTheCurrentCallbackClamped() {
        CacheOptions page = new CacheOptions();
        page.webView = new WebView(RuntimeEnvironment.getApplication());
        page.active = true;
        Object[] saved = new Object[1];
        boolean[] done = new boolean[1];
        // The wrapped lambda records the spot it is called with, and done shows whether the
        // completion runnable ran.
        ParcelableSnapshotState callback = DefaultValueFactory.create((SuspendStep) spot -> saved[0] = spot);
        new ReadingPointCallback(page.webView, page, () -> done[0] = true, new Handler(Looper.getMainLooper()), callback)
                .onReceiveValue("{\"ready\":true,\"headingAnchor\":\"rehab\",\"headingTitle\":null,\"headingProgress\":1.3,"
                        + "\"scrollFraction\":0.4,\"readingPoint\":{\"elementIndex\":2,\"textOffset\":0,\"viewportOffset\":-8.5}}");
        LocaleSetting spot = (LocaleSetting) saved[0];
        assertEquals("rehab", spot.anchorId);
        assertNull(spot.heading);
        assertEquals(1.0, spot.progress, 0.0);
        assertEquals(0.4, spot.offset, 0.0);
        assertEquals(2, spot.readingPoint.elementIndex);
        assertTrue(done[0]);
    }
}

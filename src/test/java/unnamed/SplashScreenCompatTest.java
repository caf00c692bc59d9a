/*
 * Checks that SplashScreenCompat, once installed and bound to a ResultHolder through
 * ConsumerAdapter, cancels the content view's frames until the holder's completed flag is set.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewTreeObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** MainActivity's splash holds the content's frames until its start job marks the ResultHolder completed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashScreenCompatTest {
    @Test
    public void framesWaitForTheStartJob() {
        lu0 activity = Robolectric.buildActivity(lu0.class).setup().get();
        SplashScreenCompat splash = new SplashScreenCompat(activity);
        splash.install();
        ResultHolder started = new ResultHolder();
        splash.bindContent(new ConsumerAdapter(3, started));
        ViewTreeObserver observer = activity.findViewById(android.R.id.content).getViewTreeObserver();
        // dispatchOnPreDraw returns true when a pre-draw listener cancels the frame, so true means
        // drawing is still held.
        assertTrue("frame cancelled while the job runs", observer.dispatchOnPreDraw());
        // Flipping completed by hand is all it takes for the next frame to go through.
        started.completed = true;
        assertFalse(observer.dispatchOnPreDraw());
    }
}

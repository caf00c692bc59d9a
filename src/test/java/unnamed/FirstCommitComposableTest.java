/*
 * Installs compose content into a lu0 activity through ComposeViewInstaller, then measures and
 * lays out the resulting uw0 at 400 by 300 to inspect its semantics nodes. One test draws the
 * heading into a bitmap and checks that its dark pixels lie only inside the heading's bounds. The
 * other installs a composition calling m90.m with two counting callbacks and drives it with raw
 * touch events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The notes heading composable (ComposableLambdaFactory), installed as MainActivity installs content, shows its text where it
 * lies; an item of m90.m answers a tap and a long press.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstCommitComposableTest {
    @Test
    public void headingTextIsDrawnAndFound() {
        lu0 activity = Robolectric.buildActivity(lu0.class).setup().get();
        ComposeViewInstaller.installCompose(activity, new Cleanup(-1, new ComposableLambdaFactory(null, 0), true));
        uw0 view = (uw0) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The view is measured and laid out by hand with exact specs, so the semantics bounds and
        // the bitmap share one 400 by 300 frame.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        assertEquals(1, view.owner.semanticsNodes().size());
        SemanticsNode heading = view.owner.semanticsNodes().get(0);
        String text = heading.getText();
        // Either the English title or the other string is accepted, since this test does not fix
        // the app's language.
        assertTrue(text, "Reading Notes".equals(text) || "\u9605\u8bfb\u7b14\u8bb0".equals(text));
        Rect bounds = heading.getBoundsInRoot();
        // The bitmap starts white and the view draws over it. Any pixel whose red channel is below
        // 128 counts as text and is tallied by whether the heading's root bounds contain it.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        int inside = 0, outside = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                if (Color.red(bitmap.getPixel(x, y)) < 128) {
                    if (bounds.contains(x, y)) inside++; else outside++;
                }
            }
        }
        assertTrue("text drawn in its bounds", inside > 0);
        // No dark pixel may fall outside the bounds, so text drawn away from where semantics
        // reports it fails here.
        assertEquals(0, outside);
    }

    /**
     * Dispatches one MotionEvent at view coordinates, stamped with the current uptime, and
     * recycles it afterwards. Down and up are separate calls so that a wait can sit between them.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void itemRunsOnLongClickWhenLongPressedAndOnClickWhenTapped() {
        lu0 activity = Robolectric.buildActivity(lu0.class).setup().get();
        // One-element arrays let the lambdas below change the counts, since Java lambdas capture
        // only effectively final locals.
        int[] taps = {0};
        int[] longPresses = {0};
        ah2 onClick = () -> taps[0]++;
        ah2 onLongClick = () -> longPresses[0]++;
        nh2 content = new nh2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                ComposeText.text("Item", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) composer, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
        };
        ComposeViewInstaller.installCompose(activity, new Cleanup(-1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            m90.m(onClick, content, onLongClick, null, (ComposerHandle) composer, 0);
            return kotlin.Unit.INSTANCE;
        }, true));
        uw0 view = (uw0) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        Rect item = view.owner.semanticsNodes().get(0).getBoundsInRoot();

        touch(view, MotionEvent.ACTION_DOWN, item.centerX(), item.centerY());
        // The main looper runs 100 ms past the system long-press timeout while the finger is still
        // down, so a timer posted on the down has fired before the up arrives.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        touch(view, MotionEvent.ACTION_UP, item.centerX(), item.centerY());
        assertEquals(1, longPresses[0]);
        assertEquals(0, taps[0]);

        // This gesture has no wait between down and up, so the long-press count must stay at one
        // and only the tap count may rise.
        touch(view, MotionEvent.ACTION_DOWN, item.centerX(), item.centerY());
        touch(view, MotionEvent.ACTION_UP, item.centerX(), item.centerY());
        assertEquals(1, taps[0]);
        assertEquals(1, longPresses[0]);
    }
}

/*
 * Drives lu0 with Robolectric's ActivityController and checks three things in order. First the
 * state after setup, then back navigation through a ReaderRepository host whose graph comes from
 * RouteBuilder, then that destroying the activity clears a view model placed in its store. A
 * second test builds a vector icon from a path through sv2 and samples the rendered bitmap. Native
 * graphics mode makes that drawing produce real pixels.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** lu0 as ComponentActivity: callbacks drive its lifecycle, back reaches the navigation host, destroy clears its models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComponentActivityTest {
    /**
     * Remembers whether onCleared ran, so the test can tell the store was cleared on destroy.
     */
    static final class Model extends BaseViewModel {
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    /**
     * Declares a composable destination for a route. When intArg is given, that argument is typed
     * INT_TYPE, so "deep_read/{id}" can accept the 42 in "deep_read/42".
     */
    private static NavigationDestination screen(String route, String intArg) {
        NavigationDestination destination = new NavigationDestination("composable");
        if (intArg != null) destination.arguments.put(intArg, NavArgumentType.INT_TYPE);
        destination.setRoute(route);
        return destination;
    }

    @Test
    public void lifecycleBackAndModelStore() {
        // setup() takes the activity through create, start and resume, which is why the state is
        // already RESUMED.
        ActivityController<lu0> controller = Robolectric.buildActivity(lu0.class).setup();
        lu0 activity = controller.get();
        assertEquals(LifecycleState.RESUMED, activity.getLifecycle().getCurrentState());

        ReaderRepository host = new ReaderRepository(activity);
        RouteBuilder builder = new RouteBuilder(host.navigator.listeners, "articles", "root");
        builder.h.add(screen("articles", null));
        builder.h.add(screen("deep_read/{id}", "id"));
        host.navigator.setGraph(builder.g());
        // After this navigation, the back press must return the current entry to the "articles"
        // start destination.
        host.navigateWith("deep_read/42", null);
        activity.onBackPressed();
        assertEquals("articles", host.navigator.currentEntry().destination.route);

        Model model = new Model();
        // The model goes straight into the store's entries map, so cleared can only become true
        // through the store being cleared on destroy.
        activity.getViewModelStore().entries.put("model", model);
        controller.pause().stop().destroy();
        assertEquals(LifecycleState.DESTROYED, activity.getLifecycle().getCurrentState());
        assertTrue(model.cleared);
    }

    /** A vector icon's path (relative and reflective curves included) fills its place scaled from the viewport. */
    @Test
    public void vectorIconFillsItsPath() {
        sv2 builder = new sv2("Filled.Square", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        ut path = new ut(2);
        path.o(6f, 6f);
        path.l(12f);
        path.u(12f);
        path.k(6f);
        path.g();
        sv2.a(builder, path.a, rv7.a, new cy6(pr0.b));
        VectorIcon icon = builder.b();
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap), 48, 48, ColorValue.UNSPECIFIED);
        // The centre (24,24) must be opaque black. The points (4,4) near a corner and (40,24) on
        // the right side must stay fully transparent, so the fill neither misses its place nor
        // covers the whole icon.
        assertEquals(Color.BLACK, bitmap.getPixel(24, 24));
        assertEquals(0, Color.alpha(bitmap.getPixel(4, 4)));
        assertEquals(0, Color.alpha(bitmap.getPixel(40, 24)));
    }
}

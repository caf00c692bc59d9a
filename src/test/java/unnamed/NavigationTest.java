package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's navigation host: a route with arguments opens its destination with them; back pops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationTest {
    private static NavigationDestination screen(String route, String intArg) {
        NavigationDestination destination = new NavigationDestination("composable");
        if (intArg != null) destination.arguments.put(intArg, NavArgumentType.INT_TYPE);
        destination.setRoute(route);
        return destination;
    }

    @Test
    public void routeWithArgumentsThenBack() {
        ReaderRepository host = new ReaderRepository(RuntimeEnvironment.getApplication());
        RouteBuilder builder = new RouteBuilder(host.navigator.listeners, "articles", "root");
        builder.h.add(screen("articles", null));
        builder.h.add(screen("deep_read/{id}", "id"));
        builder.h.add(screen("book/{workSlug}/chapters/{slug}?sectionId={sectionId}", null));
        host.navigator.setGraph(builder.g());

        host.navigateWith("deep_read/42", null);
        RouteEntry entry = host.navigator.currentEntry();
        assertEquals("deep_read/{id}", entry.destination.route);
        assertEquals(42, entry.arguments.getInt("id"));
        assertTrue(host.backCallback.enabled);

        host.navigateWith("book/acl/chapters/graft%20choice?sectionId=s3", null);
        entry = host.navigator.currentEntry();
        assertEquals("graft choice", entry.arguments.getString("slug"));
        assertEquals("s3", entry.arguments.getString("sectionId"));

        host.popBackStack();
        host.popBackStack();
        List<RouteEntry> stack = host.navigator.currentBackStack.getValue();
        assertEquals(1, stack.size());
        assertEquals("articles", stack.get(0).destination.route);
        assertFalse(host.backCallback.enabled);
    }
}

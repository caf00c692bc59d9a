/*
 * Drives ReaderRepository's navigator directly and through a composed host. The first test builds
 * a graph from hand-made destinations and navigates by concrete routes. It checks how path
 * segments, percent-escapes and query parameters become arguments, how popUpTo with
 * launchSingleTop trims the back stack, and how backCallback follows the stack depth. The second
 * test installs a composition whose NavHosts.navHost reads the same kind of ReaderRepository, then
 * reads the shown text after each navigate or back through the semantics tree.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import org.robolectric.Robolectric;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's navigation host: a route with arguments opens its destination with them; back pops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationTest {
    /**
     * Builds a destination for route. When intArg is given, that placeholder is declared INT_TYPE
     * so its path value is read as an int; the book route declares none, and its slug and
     * sectionId are read as strings at 52 and 53.
     */
    private static NavigationDestination screen(String route, String intArg) {
        NavigationDestination destination = new NavigationDestination("composable");
        if (intArg != null) destination.arguments.put(intArg, NavArgumentType.INT_TYPE);
        destination.setRoute(route);
        return destination;
    }

    @Test
    public void routeWithArgumentsThenBack() {
        ReaderRepository host = new ReaderRepository(RuntimeEnvironment.getApplication());
        // The start route "articles" stays at the bottom of the stack after setGraph, which is why
        // the stack sizes checked later include it.
        RouteBuilder builder = new RouteBuilder(host.navigator.listeners, "articles", "root");
        builder.h.add(screen("articles", null));
        builder.h.add(screen("deep_read/{id}", "id"));
        builder.h.add(screen("book/{workSlug}/chapters/{slug}?sectionId={sectionId}", null));
        host.navigator.setGraph(builder.g());

        // "deep_read/42" matches the {id} pattern, and because id is INT_TYPE, getInt returns 42.
        // With articles and this entry on the stack there is something to pop, so backCallback is
        // enabled.
        host.navigateWith("deep_read/42", null);
        RouteEntry entry = host.navigator.currentEntry();
        assertEquals("deep_read/{id}", entry.destination.route);
        assertEquals(42, entry.arguments.getInt("id"));
        assertTrue(host.backCallback.enabled);

        // The "%20" in the path comes back as a space in slug, and the query part fills sectionId.
        host.navigateWith("book/acl/chapters/graft%20choice?sectionId=s3", null);
        entry = host.navigator.currentEntry();
        assertEquals("graft choice", entry.arguments.getString("slug"));
        assertEquals("s3", entry.arguments.getString("sectionId"));

        // A tab switch pops up to the start route (RouteState.popUpTo) and keeps one copy on top.
        SuspendStep toTab = options -> {
            ((RouteState) options).popUpTo("articles", popUp -> kotlin.Unit.INSTANCE);
            ((RouteState) options).launchSingleTop = true;
            return kotlin.Unit.INSTANCE;
        };
        host.navigateWith("deep_read/7", toTab);
        host.navigateWith("deep_read/8", toTab);
        assertEquals(2, host.navigator.backStack.size());
        assertEquals(8, host.navigator.currentEntry().arguments.getInt("id"));
        // Popping deep_read/8 leaves only the start entry, so backCallback turns off.
        host.popBackStack();
        List<RouteEntry> stack = host.navigator.currentBackStack.getValue();
        assertEquals(1, stack.size());
        assertEquals("articles", stack.get(0).destination.route);
        assertFalse(host.backCallback.enabled);
    }

    /**
     * Screen content for the composed test, whose second lambda parameter is the RouteEntry. The
     * text is the label, followed by a space and the id when the entry has one: "Article" at
     * article/42 shows "Article 42", while "Today" shows on its own.
     */
    private static Cleanup screen(String label) {
        return new Cleanup(label.hashCode(), (Function4<Object, Object, Object, Object, Object>) (scope, entry, composer, changed) -> {
            String id = ((RouteEntry) entry).arguments.containsKey("id") ? " " + ((RouteEntry) entry).arguments.getInt("id") : "";
            ComposeText.text(label + id, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, true);
    }

    /**
     * Idling the main looper first runs pending main-thread work, such as the recomposition after
     * a navigate or back. An exact 400 by 300 measure and layout then bring the semantics tree up
     * to date before the node texts are collected.
     */
    private static List<String> shown(uw0 view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : view.owner.semanticsNodes()) texts.add(node.getText());
        return texts;
    }

    /** In a composition the host shows the current entry's screen, recomposing on navigate and back. */
    @Test
    public void hostShowsTheCurrentScreen() {
        lu0 activity = Robolectric.buildActivity(lu0.class).setup().get();
        ReaderRepository host = new ReaderRepository(activity);
        // The composition calls navHost with the host and the start route "articles". The graph
        // lambda registers the two screens, with id declared INT_TYPE so that "article/42" yields
        // the int 42.
        ComposeViewInstaller.installCompose(activity, new Cleanup(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            NavHosts.navHost(host, "articles", null, graph -> {
                NavHosts.composable((RouteBuilder) graph, "articles", null, screen("Today"));
                NavHosts.composable((RouteBuilder) graph, "article/{id}", Collections.singletonMap("id", NavArgumentType.INT_TYPE), screen("Article"));
                return kotlin.Unit.INSTANCE;
            }, null, (ComposerHandle) composer);
            return kotlin.Unit.INSTANCE;
        }, true));
        // The composed content is the first child of android.R.id.content.
        uw0 view = (uw0) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Collections.singletonList("Today"), shown(view));
        host.navigateWith("article/42", null);
        assertEquals(Collections.singletonList("Article 42"), shown(view));
        // handleOnBackPressed is called directly, as a system back would reach it, and pops
        // article/42 so "Today" shows again.
        host.backCallback.handleOnBackPressed();
        assertEquals(Collections.singletonList("Today"), shown(view));
    }
}

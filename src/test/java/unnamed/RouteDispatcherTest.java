/*
 * Builds a three-route navigation host in an activity and checks which texts the composition
 * exposes after each navigation step. The same ReaderRepository is passed to navHost and is also
 * the object the test navigates with, so its route changes recompose the shown page. Every check
 * goes through shown, which settles the main looper and lays the view out before it reads
 * semantics text.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shell's destinations as ReaderAction registers them: RouteDispatcher shows each route's page (the privacy policy,
 * index 11; the licenses, 12), and a page's back callback returns to the page before it; a route without the id it reads
 * (article/{id}, index 1) shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouteDispatcherTest {
    @Test
    public void pagesByRouteThenBack() {
        lu0 activity = Robolectric.buildActivity(lu0.class).setup().get();
        ReaderRepository host = new ReaderRepository(activity);
        ComposeViewInstaller.installCompose(activity, new Cleanup(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            // The start destination is privacy, so the first check expects the privacy page before
            // any navigation.
            NavHosts.navHost(host, "privacy", null, graph -> {
                NavHosts.composable((RouteBuilder) graph, "privacy", null, new RouteDispatcher(host, 11));
                NavHosts.composable((RouteBuilder) graph, "licenses", null, new RouteDispatcher(host, 12));
                NavHosts.composable((RouteBuilder) graph, "article/{id}", null, new RouteDispatcher(host, 1));
                return kotlin.Unit.INSTANCE;
            }, null, (ComposerHandle) composer);
            return kotlin.Unit.INSTANCE;
        }, true));
        // The composed view is the first child of the activity's content frame; shown reads the
        // semantics nodes of its owner.
        uw0 view = (uw0) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The expected text comes from Localizer.localized, so the check holds for whichever of
        // its two labels it returns.
        assertTrue(shown(view).toString(), shown(view).contains(Localizer.localized("\u9690\u79c1\u653f\u7b56", "Privacy policy")));
        host.navigateWith("licenses", null);
        assertTrue(shown(view).toString(), shown(view).contains(Localizer.localized("\u5f00\u6e90\u8bb8\u53ef", "Open-source licenses")));
        // Invoking this RouteLambda leaves licenses, and the next assertion confirms that the
        // privacy page is shown again.
        new RouteLambda(host, 20).a();
        assertTrue(shown(view).toString(), shown(view).contains(Localizer.localized("\u9690\u79c1\u653f\u7b56", "Privacy policy")));
        // The route article/x matches article/{id}. The empty list expected next means this page
        // exposes no text at all.
        host.navigateWith("article/x", null);
        assertEquals(new ArrayList<>(), shown(view));
    }

    private static List<String> shown(uw0 view) {
        // Idling first applies pending navigation and recomposition; without it, the previous
        // page's texts would be read.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact measure and layout at 400 by 600 pixels places the newly composed nodes before
        // their semantics are collected.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 600);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : view.owner.semanticsNodes()) {
            if (node.getText() != null) texts.add(node.getText());
        }
        return texts;
    }
}

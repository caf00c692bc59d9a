package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * NavHost and composable(route) of navigation-compose over the app's navigation host
 * (ReaderRepository): the graph is built once from the builder block, and the content of the
 * current back-stack entry's destination is shown, keyed by the entry, with the entry (and so its
 * arguments) passed in.
 */
public final class NavHosts {
    private NavHosts() {
    }

    /**
     * rememberNavController: the navigation host made by init on first composition (init is a
     * kotlin Function0 returning a ReaderRepository), the same one on every recomposition.
     */
    public static Object rememberNavController(Object[] inputs, Object saver, Object init, ComposerHandle composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ReaderRepository)) {
            remembered = ((kotlin.jvm.functions.Function0) init).invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** Adds a destination shown by content (invoked with the animated scope, the entry, composer, changed). */
    public static NavigationDestination composable(RouteBuilder builder, String route, java.util.Map<String, NavArgumentType> arguments, Object content) {
        NavigationDestination destination = new NavigationDestination("composable");
        if (arguments != null) destination.arguments.putAll(arguments);
        destination.setRoute(route);
        destination.content = content;
        builder.h.add(destination);
        return destination;
    }

    public static void navHost(ReaderRepository host, String startRoute, String route, Function1 builder, Object modifier, ComposerHandle composer) {
        composer.startReplaceGroup(-1392911346);
        if (host.navigator.graph == null) {
            RouteBuilder graph = new RouteBuilder(host.navigator.listeners, startRoute, route);
            builder.invoke(graph);
            host.navigator.setGraph(graph.g());
        }
        RouteEntry entry = (RouteEntry) host.navigator.currentEntryState.getValue();
        NodeLayout.emit(composer, modifier, ScrollingLists.COLUMN, () -> {
            if (entry != null && entry.destination.content != null) {
                composer.startMovableGroup(-1579360880, entry.id);
                ((Function4) entry.destination.content).invoke(null, entry, composer, 0);
                composer.endGroup(false);
            }
        });
        composer.endGroup(false);
    }
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one composable destination (navigation-compose ComposeNavigatorDestinationBuilder): its
 * route, its named arguments (c) and its content, a composable lambda of the animated scope, the
 * back-stack entry, the composer and the change flags.
 */
public final class RouteEntryBuilder {
    public final ComposableNavigator navigator;
    public final String route;
    public final Object content;
    public final LinkedHashMap<String, ParamValue> c = new LinkedHashMap<>();

    public RouteEntryBuilder(ComposableNavigator navigator, String route, Object content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    /** The destination, registered under the navigator's name, with the arguments typed as given. */
    public NavigationDestination a() {
        NavigationDestination destination = new NavigationDestination(NavigatorRegistry.nameOf(navigator.getClass()));
        for (Map.Entry<String, ParamValue> argument : c.entrySet()) {
            destination.arguments.put(argument.getKey(), argument.getValue().type);
        }
        destination.setRoute(route);
        destination.content = content;
        return destination;
    }
}

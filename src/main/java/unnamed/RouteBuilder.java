package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a navigation graph (androidx NavGraphBuilder): its destinations (h) and start route. */
public final class RouteBuilder {
    public final NavigatorRegistry f;
    public final String startRoute;
    public final String route;
    public final List<NavigationDestination> h = new ArrayList<>();

    public RouteBuilder(NavigatorRegistry provider, String startRoute, String route) {
        this.f = provider;
        this.startRoute = startRoute;
        this.route = route;
    }

    /** The graph of the destinations added so far. */
    public NavigationGraph g() {
        NavigationGraph graph = ((GraphNavigator) f.get("navigation")).createNavigator();
        if (route != null) graph.setRoute(route);
        graph.startRoute = startRoute;
        for (NavigationDestination destination : h) graph.addDestination(destination);
        return graph;
    }
}

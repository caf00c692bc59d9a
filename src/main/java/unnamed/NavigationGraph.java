/*
 * Holds a graph's child destinations and looks them up by route or id, descending into nested
 * graphs. addDestination sets each child's parent to this graph. findDestination(route) tries
 * exact routes and nested graphs first, and only then pattern matches. startDestination follows
 * startRoute down through nested graphs. argumentsFor turns a route into a Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** A graph of destinations with a start route (androidx NavGraph). */
public abstract class NavigationGraph extends NavigationDestination {
    public final List<NavigationDestination> children = new ArrayList<>();
    public String startRoute;

    protected NavigationGraph() {
        super("navigation");
    }

    public final void addDestination(NavigationDestination destination) {
        destination.parent = this;
        children.add(destination);
    }

    /** The destination (searching nested graphs too) whose route pattern is this route or matches it. */
    public final NavigationDestination findDestination(String route) {
        // This first pass returns a child whose route equals the given one, or whatever a nested
        // graph's own search returns, and that can be a pattern match inside it.
        for (NavigationDestination child : children) {
            if (route.equals(child.route)) return child;
            if (child instanceof NavigationGraph) {
                NavigationDestination found = ((NavigationGraph) child).findDestination(route);
                if (found != null) return found;
            }
        }
        // Only this graph's direct non-graph children are pattern-matched here, after every exact
        // and nested lookup has failed.
        for (NavigationDestination child : children) {
            if (!(child instanceof NavigationGraph) && child.matchRoute(route) != null) return child;
        }
        return null;
    }

    public final NavigationDestination findDestination(int id) {
        // The graph itself counts, so its own id finds it before any child is checked.
        if (this.id == id) return this;
        for (NavigationDestination child : children) {
            if (child.id == id) return child;
            if (child instanceof NavigationGraph) {
                NavigationDestination found = ((NavigationGraph) child).findDestination(id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The destination a graph opens with: the start route, followed down through nested graphs. */
    public final NavigationDestination startDestination() {
        // If startRoute matches nothing, start is null, the loop does not run, and null is
        // returned.
        NavigationDestination start = findDestination(startRoute);
        while (start instanceof NavigationGraph) start = ((NavigationGraph) start).findDestination(((NavigationGraph) start).startRoute);
        return start;
    }

    public final Bundle argumentsFor(NavigationDestination destination, String route) {
        Bundle args = destination.matchRoute(route);
        // A route that does not match yields an empty Bundle rather than null.
        return args != null ? args : new Bundle();
    }
}

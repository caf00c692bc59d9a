package unnamed;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The back stack of a navigation host (androidx NavController's impl): the graph, the entries from
 * the start destination to the current one, and a flow of that stack for the screens.
 */
public final class RouteNavigator extends NavigatorState {
    public final Object host;
    public final NavigatorRegistry listeners = new NavigatorRegistry();
    public final ArrayDeque<RouteEntry> backStack = new ArrayDeque<>();
    public final MutableStateFlow<List<RouteEntry>> currentBackStack = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The current entry as snapshot state, so the composition showing it recomposes on navigation. */
    public final MutableState2 currentEntryState = new SnapshotMutableState(null, PolicyHolder.REFERENTIAL);
    public NavigationGraph graph;
    /** The entry a back gesture in progress is previewing (ReaderCoroutine kind 7 reads it), null when none. */
    public final EntrySelection selection = new EntrySelection();

    /** Holds the entry a back gesture previews. */
    public static final class EntrySelection {
        public volatile RouteEntry entry;

        public RouteEntry current() {
            return entry;
        }
    }
    private final Function0<?> onChanged;
    /** A back stack restored before the graph was set, opened once it is (restoreState). */
    private ArrayList<String> restoredRoutes;

    public RouteNavigator(Object host, Function0<?> onChanged) {
        this.host = host;
        this.onChanged = onChanged;
    }

    /** The options a navigate builder (a Function1 over RouteState) sets. */
    public static RouteState navOptions(kotlin.jvm.functions.Function1<Object, ?> builder) {
        RouteState options = new RouteState();
        if (builder != null) builder.invoke(options);
        return options;
    }

    /** Sets the graph and opens its start destination as the only entry. */
    public void setGraph(NavigationGraph graph) {
        this.graph = graph;
        backStack.clear();
        NavigationDestination start = graph.startDestination();
        if (start == null) throw new IllegalArgumentException("Start route " + graph.startRoute + " is not in the graph");
        RouteEntry first = new RouteEntry(start, graph.argumentsFor(start, graph.startRoute));
        first.route = graph.startRoute;
        backStack.add(first);
        if (restoredRoutes != null) {
            for (String route : restoredRoutes.subList(Math.min(1, restoredRoutes.size()), restoredRoutes.size())) {
                NavigationDestination destination = graph.findDestination(route);
                if (destination == null) continue;
                RouteEntry entry = new RouteEntry(destination, graph.argumentsFor(destination, route));
                entry.route = route;
                backStack.add(entry);
            }
            restoredRoutes = null;
        }
        dispatchChanged();
    }

    /** The back stack as its routes (NavController.saveState), for the host's saver. */
    public Bundle saveState() {
        ArrayList<String> routes = new ArrayList<>();
        for (RouteEntry entry : backStack) routes.add(entry.route);
        Bundle state = new Bundle();
        state.putStringArrayList("backStackRoutes", routes);
        return state;
    }

    /** Keeps a saved back stack to open when the graph is set (NavController.restoreState). */
    public void restoreState(Bundle state) {
        restoredRoutes = state == null ? null : state.getStringArrayList("backStackRoutes");
    }

    public RouteEntry currentEntry() {
        return backStack.peekLast();
    }

    /** The current entry's destination, or null before the graph is set. */
    public NavigationDestination currentDestination() {
        RouteEntry entry = backStack.peekLast();
        return entry == null ? null : entry.destination;
    }

    /** Opens the destination the route names, with the arguments it carries. */
    public void navigate(String route, RouteState options) {
        if (graph == null) throw new IllegalStateException("Cannot navigate to " + route + " before the graph is set");
        NavigationDestination destination = graph.findDestination(route);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph " + graph.route);
        }
        Bundle arguments = graph.argumentsFor(destination, route);
        if (options != null && options.popUpRoute != null) {
            NavigationDestination target = graph.findDestination(options.popUpRoute);
            if (target != null) popBackStackTo(target.id, options.popUpInclusive, options.popUpSaveState);
        } else if (options != null && options.popUpToId != -1) {
            popBackStackTo(options.popUpToId, options.popUpInclusive, options.popUpSaveState);
        }
        RouteEntry top = backStack.peekLast();
        if (options != null && options.launchSingleTop && top != null && top.destination == destination) {
            backStack.removeLast();
        }
        RouteEntry entry = new RouteEntry(destination, arguments);
        entry.route = route;
        backStack.add(entry);
        dispatchChanged();
    }

    /**
     * Pops the entries above the newest one of the destination (and that one too when inclusive).
     * Returns false, popping nothing, when the destination is not on the stack.
     */
    public boolean popBackStackTo(int destinationId, boolean inclusive, boolean saveState) {
        boolean found = false;
        for (Iterator<RouteEntry> it = backStack.descendingIterator(); it.hasNext(); ) {
            if (it.next().destination.id == destinationId) {
                found = true;
                break;
            }
        }
        if (!found) return false;
        while (backStack.peekLast().destination.id != destinationId) backStack.removeLast();
        if (inclusive) backStack.removeLast();
        return true;
    }

    public void dispatchChanged() {
        currentBackStack.setValue(Collections.unmodifiableList(new ArrayList<>(backStack)));
        currentEntryState.setValue(backStack.peekLast());
        if (onChanged != null) onChanged.invoke();
    }
}

package unnamed;

import android.os.Bundle;

import java.util.UUID;

/** One entry of a navigation back stack (androidx NavBackStackEntry): a destination and its arguments. */
public final class RouteEntry {
    public final NavigationDestination destination;
    public final Bundle arguments;
    public final String id = UUID.randomUUID().toString();
    /** The concrete route the entry was opened with (its arguments filled in), kept for saveState. */
    public String route;

    public RouteEntry(NavigationDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        return "RouteEntry(" + destination.route + ", " + arguments + ")";
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** NavDestination.hierarchy: a destination followed by the graphs it is nested in, innermost first. */
public final class Destinations {
    private Destinations() {
    }

    public static List<NavigationDestination> hierarchy(NavigationDestination destination) {
        List<NavigationDestination> chain = new ArrayList<>();
        for (NavigationDestination d = destination; d != null; d = d.parent) chain.add(d);
        return chain;
    }
}

package unnamed;

/** A main-screen tab (KneeNavigation.tabs): its top-level route, its label's string resource and its icon (an ImageVector). */
public final class NavTab {
    public final String route;
    public final int label;
    public final Object icon;

    public NavTab(String route, int label, Object icon) {
        this.route = route;
        this.label = label;
        this.icon = icon;
    }

    /** The tab of the newest top-level entry on the back stack (null when no tab's route is on it). */
    public static NavTab selected(java.util.List<NavTab> tabs, RouteNavigator navigator) {
        for (java.util.Iterator<RouteEntry> it = navigator.backStack.descendingIterator(); it.hasNext(); ) {
            Object route = it.next().destination.route;
            for (NavTab tab : tabs) {
                if (tab.route.equals(route)) return tab;
            }
        }
        return null;
    }
}

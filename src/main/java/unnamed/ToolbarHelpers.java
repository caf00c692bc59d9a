package unnamed;

/** Written from its caller (RouteDispatcher): the "pubmed" tab under the name it calls, RouteScreens.search. */
public final class ToolbarHelpers {
    private ToolbarHelpers() {
    }

    public static void Screen(ReaderRepository host, bj2 composer, int changed) {
        RouteScreens.search(host, composer);
    }
}

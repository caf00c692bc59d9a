package unnamed;

/** Written from its caller (BackgroundHelper.matchDeepLink): NavDestination under the name that caller uses; defaultId is the id of a destination without one. */
public class Destination extends NavigationDestination {
    public static final int defaultId = 0;

    public Destination(String navigatorName) {
        super(navigatorName);
    }
}

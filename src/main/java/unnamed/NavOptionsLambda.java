package unnamed;

/**
 * The navigate option builders (navOptions { ... } over a RouteState) by kind. A tab switch
 * (2 articles, 3 and 17 deep reads) pops up to the graph's start destination, keeping its state,
 * and keeps one copy of the tab on top; a pushed detail (13 deep read, 14 book, 15 section,
 * 18 and 20 article) keeps one copy on top.
 */
public final class NavOptionsLambda implements SuspendStep {
    public final int kind;
    public final ReaderRepository host;

    public NavOptionsLambda(int kind) {
        this(null, kind);
    }

    public NavOptionsLambda(ReaderRepository host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        RouteState options = (RouteState) value;
        switch (kind) {
            case 2:
            case 3:
            case 17:
                options.setPopUpToId(host.navigator.graph.startDestination().id);
                options.popUpSaveState = true;
                options.launchSingleTop = true;
                return kotlin.Unit.INSTANCE;
            case 13:
            case 14:
            case 15:
            case 18:
            case 20:
                options.launchSingleTop = true;
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("NavOptionsLambda kind " + kind);
        }
    }
}

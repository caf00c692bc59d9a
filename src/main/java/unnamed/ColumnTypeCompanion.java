package unnamed;

/** Written from its caller (RouteDispatcher): the member content type named by a route's columnId (its key), null if none. */
public final class ColumnTypeCompanion {
    private ColumnTypeCompanion() {
    }

    public static ColumnType parse(String key) {
        return RouteScreens.column(key);
    }
}

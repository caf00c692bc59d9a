package unnamed;

/**
 * Stand-in for Room's statement helpers (SQLiteStatementUtil) and DataStore's
 * preferencesDataStore(name) delegate factory, as the callers name them.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** Index of the named result column; a missing column throws. */
    public static int columnIndex(StatementWrapper statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    public static int getColumnIndex(StatementWrapper statement, String name) {
        return columnIndex(statement, name);
    }

    public static int getColumnIndexOrThrow(StatementWrapper statement, String name) {
        return columnIndex(statement, name);
    }

    public static StoreDelegate createStore(String name) {
        return new StoreDelegate(name);
    }

    public static StoreDelegate storeDelegate(String name) {
        return new StoreDelegate(name);
    }

    /** Redraws a modifier node (Modifier.Node invalidateDraw). */
    public static void invalidate(ModifierNodeBase node) {
        node.invalidateDraw();
    }

    /**
     * Written from its caller (PageIndexResolver): the row of the reader's page list that shows a
     * page; with two pages side by side (spread) each row holds two pages.
     */
    public static int mapIndex(int page, boolean spread) {
        return spread ? page / 2 : page;
    }

    /** mapIndex under the name PagerPageSelector calls. */
    public static int adjustIndex(int page, boolean spread) {
        return mapIndex(page, spread);
    }

    /** The pages (of pageCount) that row shows: one, or two side by side (spread). */
    public static java.util.List<Integer> indexRange(int row, int pageCount, boolean spread) {
        java.util.List<Integer> pages = new java.util.ArrayList<>();
        int first = spread ? row * 2 : row;
        int last = spread ? first + 1 : first;
        for (int page = first; page <= last && page < pageCount; page++) {
            pages.add(page);
        }
        if (pages.isEmpty()) {
            pages.add(Math.max(0, Math.min(first, pageCount - 1)));
        }
        return pages;
    }

    /** The create-account page (RouteDispatcher's name for it): RouteScreens.register. */
    public static void Screen(ah2 onBack, ah2 onSignIn, Object viewModel, bj2 composer, int changed) {
        RouteScreens.register(onBack, onSignIn, viewModel, composer);
    }

    /** Compose's invalidateSemantics(node) after a focus change: the node lays out and draws again. */
    public static void refresh(ModifierNodeBase node) {
        if (node.isAttached) {
            node.invalidateDraw();
            node.requestRelayout();
        }
    }

    /** mapIndex under the name SuspendLauncher calls. */
    public static int D(int page, boolean spread) {
        return mapIndex(page, spread);
    }
}

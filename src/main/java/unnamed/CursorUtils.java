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
}

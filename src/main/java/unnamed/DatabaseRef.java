package unnamed;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (not served) as CorruptionHandler uses it (its
 * callers name it VariantHolder, a many-role class of the tree): the wrapper last made for the
 * open database.
 */
public final class DatabaseRef {
    public Object value;
}

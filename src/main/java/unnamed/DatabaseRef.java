package unnamed;

/**
 * androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder as CorruptionHandler uses it (its
 * callers name it VariantHolder, a many-role class of the tree): the wrapper last made for the
 * open database.
 */
public final class DatabaseRef {
    public Object value;
}

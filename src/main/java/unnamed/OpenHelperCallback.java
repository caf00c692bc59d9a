package unnamed;

/** Written from its caller (TypeNullabilityResolver's database form; androidx.sqlite's SupportSQLiteOpenHelper.Callback): what creates and upgrades the database. */
public abstract class OpenHelperCallback {
    public final int version;

    protected OpenHelperCallback(int version) {
        this.version = version;
    }
}

package unnamed;

import androidx.room.migration.Migration;

/**
 * Written from its callers (KneeDatabase's migration1To2 .. migration8To9, kinds 10 to 17): one
 * schema step of knee.db. The tree keeps no per-step SQL, so each step brings the tables to the
 * version-9 columns (KneeOpenHelper.upgradeTables); steps after the first change nothing.
 */
public final class DatabaseMigration extends Migration {
    public final int kind;

    public DatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(DatabaseConnection connection) {
        KneeOpenHelper.upgradeTables(connection);
    }
}

package androidx.room.migration;

import unnamed.DatabaseConnection;

/**
 * Stand-in for Room's Migration (Room's runtime is not served on Maven Central): one schema step
 * from startVersion to endVersion.
 */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(DatabaseConnection connection);
}

package androidx.room.migration;

/** Stand-in for Room's AutoMigrationSpec marker. */
public interface AutoMigrationSpec {
}

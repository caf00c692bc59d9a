package unnamed;

import androidx.room.RoomDatabase;

/** Written from its caller (ComposeLambda2 kinds 4 and 5): the Room database a transaction block runs on. */
public final class DatabaseHandle {
    public final RoomDatabase database;

    public DatabaseHandle(RoomDatabase database) {
        this.database = database;
    }
}

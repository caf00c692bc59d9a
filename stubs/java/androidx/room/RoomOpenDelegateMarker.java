package androidx.room;

import unnamed.DatabaseConnection;

/**
 * Stand-in for Room's open delegate (RoomOpenDelegate): the schema version and the statements
 * that create every table of a new database.
 */
public interface RoomOpenDelegateMarker {
    int getVersion();

    void createAllTables(DatabaseConnection connection);
}

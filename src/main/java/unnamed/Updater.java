package unnamed;

/** Written from its caller (DispatchLambda case 23): updates an entity's row on the connection (Room's EntityDeleteOrUpdateAdapter). */
public interface Updater {
    void update(DatabaseConnection connection, Object entity);
}

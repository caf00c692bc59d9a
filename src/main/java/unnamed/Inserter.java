package unnamed;

/** Written from its caller (DispatchLambda case 23): inserts an entity's row on the connection (Room's EntityInsertAdapter). */
public interface Inserter {
    void insert(DatabaseConnection connection, Object entity);
}

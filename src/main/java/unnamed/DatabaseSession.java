package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Room's pooled connection session (not served) as LazyRoomSession hands it to a step: the pool's session
 * context and the open connection.
 */
public final class DatabaseSession {
    public final Function2 context;
    public final DatabaseConnection connection;

    public DatabaseSession(Function2 context, DatabaseConnection connection) {
        this.context = context;
        this.connection = connection;
    }
}

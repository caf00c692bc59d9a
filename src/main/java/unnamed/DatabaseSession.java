package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Room's pooled connection session as LazyRoomSession hands it to a step: the pool's session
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

/*
 * Runs transaction steps against one database connection per instance, which the session factory
 * opens by name on first use. runInTransaction reuses a session already carried in the coroutine
 * context, so nested calls join the outer one. Otherwise it wraps the connection in a new
 * DatabaseSession inside a context element and hands the step to BlockingRunner. close releases
 * the connection only if it was opened.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyRoomSession implements TransactionRunner {
    public final ProfileSource sessionFactory;
    public final String name;
    public final Function2 context;
    public final MapEntry lazyDatabase;

    public LazyRoomSession(ProfileSource sessionFactory, String name, Function2 context) {
        this.sessionFactory = sessionFactory;
        this.name = name;
        this.context = context;

        // The connection is not opened here; it opens on the first getValue call.
        // SessionInit case 13, written here: open the named database.
        Function0<Object> initializer = () -> this.sessionFactory.findByName(this.name);
        this.lazyDatabase = new MapEntry(initializer);
    }

    @Override
    public final void close() throws Exception {
        MapEntry lazy = this.lazyDatabase;
        // Checking isInitialized first keeps close from opening a connection just to close it.
        if (lazy.isInitialized()) {
            ((DatabaseConnection) lazy.getValue()).close();
        }
    }

    @Override
    public final Object runInTransaction(boolean isWrite, Function2 step, Continuation continuation) {
        DatabaseContextElement ctx = (DatabaseContextElement) continuation.getContext().get(DatabaseContextElement.KEY);
        DatabaseSession existing = ctx != null ? ctx.state : null;

        // A session in the context means this call is nested, so the step runs in that session
        // with no new context element.
        if (existing != null) {
            return step.invoke(existing, continuation);
        }

        // The first getValue here triggers the lazy open, and every later call shares the same
        // connection.
        DatabaseConnection connection = (DatabaseConnection) this.lazyDatabase.getValue();
        Function2 context = this.context;

        DatabaseSession newSession = new DatabaseSession(context, connection);
        DatabaseContextElement newCtx = new DatabaseContextElement(newSession);

        // SwitchedCoroutine case 26, written here: the step runs with the new session.
        Function2 inner = (scope, cont) -> step.invoke(newSession, cont);

        return BlockingRunner.runWith(newCtx, inner, continuation);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Room's ConnectionPool (not served) as LazyRoomSession implements it: runs a suspending step with a connection
 * session, in a transaction when it writes; closing releases the connection.
 */
public interface TransactionRunner extends AutoCloseable {
    Object runInTransaction(boolean isWrite, Function2 step, Continuation continuation);
}

package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/*
 * Written from their caller (AppUtils' Room transaction helpers: Room's withTransaction and
 * startTransactionCoroutine): the blocks a transaction runs and the context element that marks
 * a coroutine already inside one.
 */

/** Kind 11: runs block in one SQLite transaction of database, committed when block returns. */
class SuspendBlocks(
    private val database: RoomDatabase,
    private val block: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        check(kind == 11) { "SuspendBlocks kind $kind" }
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            val result = block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}

/** Kind 8: block run as a coroutine scope's body, on the transaction's dispatcher. */
class TransactionScopeBlock(
    private val block: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 8) { "TransactionScopeBlock kind $kind" }
        return block()
    }
}

/** Room's TransactionElement: the dispatcher of the thread that holds the transaction. */
class TransactionMarker(@JvmField val dispatcher: CoroutineContext) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = KEY

    companion object {
        @JvmField
        val KEY = object : CoroutineContext.Key<TransactionMarker> {}
    }
}

/** The context key of a coroutine's interceptor (its dispatcher). */
object InterceptorMarker {
    @JvmField
    val KEY: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

/**
 * Room's acquireTransactionThread: runs on the transaction executor's thread and keeps it for the
 * whole block, marking the context so nested transactions stay on that thread; the result or
 * failure resumes the waiting coroutine.
 */
class TransactionRunnable(
    private val continuation: CancellableContinuation<Any?>,
    private val database: RoomDatabase,
    private val block: suspend CoroutineScope.() -> Any?,
) : Runnable {
    override fun run() {
        val result = runCatching {
            // The event loop of runBlocking is this thread's dispatcher: nested transactions are
            // sent back to it instead of waiting for the executor's only thread.
            runBlocking {
                val loop = coroutineContext[ContinuationInterceptor]!!
                withContext(TransactionMarker(loop)) { block() }
            }
        }
        continuation.resumeWith(result)
    }
}

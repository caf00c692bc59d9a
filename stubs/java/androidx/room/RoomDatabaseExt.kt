@file:JvmName("RoomDatabaseKt")

package androidx.room

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Stand-in for Room's withTransaction: runs [block] in one SQLite transaction on the database's
 * transaction thread, so every step of the block sees the same transaction.
 */
suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R =
    withContext(internalTransactionExecutor.asCoroutineDispatcher()) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            val result = block()
            db.setTransactionSuccessful()
            result
        } finally {
            db.endTransaction()
        }
    }

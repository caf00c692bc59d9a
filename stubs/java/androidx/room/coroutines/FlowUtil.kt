@file:JvmName("FlowUtil")

package androidx.room.coroutines

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import unnamed.DatabaseConnection

/**
 * Stand-in for Room's createFlow (an observed query), in the form the callers use: [block] runs
 * on a connection when the flow is collected and again each time a write touches one of
 * [tableNames].
 */
fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, block: (DatabaseConnection) -> R): Flow<R> =
    channelFlow {
        val invalidated = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(*tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                invalidated.trySend(Unit)
            }
        }
        invalidated.trySend(Unit)
        db.invalidationTracker.addObserver(observer)
        try {
            for (signal in invalidated) {
                send(withContext(Dispatchers.IO) { db.perform(false, tableNames) { block(it) } })
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }

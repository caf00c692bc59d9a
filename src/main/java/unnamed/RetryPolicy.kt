// Stand-in for kotlinx's StartedWhileSubscribed (SharingStarted.WhileSubscribed), whose command step
// the tree holds as StartedWhileSubscribedCommand: sharing starts with the first subscriber, stops
// stopTimeoutMillis after the last one leaves, and the replay cache is reset replayExpirationMillis
// after that stop.
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

class RetryPolicy(@JvmField val stopTimeoutMillis: Long, @JvmField val replayExpirationMillis: Long) : SharingStarted {
    init {
        require(stopTimeoutMillis >= 0) { "stopTimeout($stopTimeoutMillis ms) cannot be negative" }
        require(replayExpirationMillis >= 0) { "replayExpiration($replayExpirationMillis ms) cannot be negative" }
    }

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        val step = StartedWhileSubscribedCommand(this)
        return subscriptionCount
            .transformLatest { count -> step(this, count) }
            .dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()
    }
}

/*
 * Maps a subscriber count to sharing commands: any subscriber starts sharing at once, while zero
 * waits stopTimeoutMillis, then stops and, after the replay expiry, resets the replay cache.
 */
package unnamed

import kotlinx.coroutines.delay

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class StartedWhileSubscribedCommand(private val owner: RetryPolicy) {
    suspend operator fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        val replayExpiration = owner.replayExpirationMillis
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(owner.stopTimeoutMillis)
        // With an expiry of zero, the plain STOP is skipped and the cache resets right after the
        // timeout.
        if (replayExpiration > 0L) {
            collector.emit(SharingCommand.STOP)
            delay(replayExpiration)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}

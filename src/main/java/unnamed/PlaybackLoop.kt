// Written from its caller (PlaybackLoopContinuation, the frame of ReaderUtilsKt.runPlaybackLoop; nothing in the
// tree starts it): a pointer-input loop that takes the next pointer event until its holder says it is done.
package unnamed

/** What the loop keeps between rounds: the last event taken and how many were taken. */
class LoopState {
    @JvmField var lastEvent: Any? = null
    @JvmField var rounds = 0
}

object PlaybackLoop {
    /** Awaits pointer events on the given pass (Main when none) until done.completed; returns the last one. */
    @JvmStatic
    suspend fun run(scope: DelegatingDensity<*>, state: LoopState, done: ResultHolder, pass: pn5?): Any? {
        while (!done.completed) {
            state.lastEvent = scope.awaitSizeMode(pass ?: pn5.Main)
            state.rounds++
        }
        return state.lastEvent
    }
}

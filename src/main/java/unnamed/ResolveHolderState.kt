package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Written from its caller ResolveCoroutine: a text resolved in the background by resolver (as
 * typed, or in its prepared form, Strings.prepare), one resolution at a time: task holds the
 * running one (a new one cancels it first), result what the last finished one gave.
 */
class ResolveHolderState(private val resolver: suspend (String) -> Any?) {
    @JvmField val task = MutableStateFlow<ResolveTask?>(null)
    @JvmField val result = MutableStateFlow<Any?>(null)

    companion object {
        /** Resolves text under holder, as its running task, until it is done or cancelled. */
        @JvmStatic
        suspend fun resolve(holder: ResolveHolderState, text: String) = coroutineScope {
            val job = launch { holder.result.value = holder.resolver(text) }
            holder.task.value = ResolveTask(job)
            job.join()
        }
    }
}

/** A running resolution. */
class ResolveTask(private val job: Job) {
    fun cancel() = job.cancel()
}

package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

// Resolves the prepared form of the text through the holder
fun resolvePrepared(holder: ResolveHolderState, text: String): suspend CoroutineScope.() -> Unit = {
    ResolveHolderState.resolve(holder, Strings.prepare(text))
}

// Cancels the holder's current task, then resolves the text through the holder
fun restartResolve(holder: ResolveHolderState, text: String): suspend CoroutineScope.() -> Unit = {
    (holder.task.value as ResolveTask?)?.cancel()
    ResolveHolderState.resolve(holder, text)
}

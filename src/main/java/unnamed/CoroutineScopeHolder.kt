// Stand-in for androidx lifecycle's CloseableCoroutineScope: the scope a view model keeps under its
// JOB_KEY closeable; closing it (when the view model is cleared) cancels every job launched in it.
package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : CoroutineScope, Closeable {
    override fun close() {
        coroutineContext.cancel()
    }
}

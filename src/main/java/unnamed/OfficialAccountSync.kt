// Written from its caller (LivingReferenceCoroutine kind 12, the official account's sync when the
// signed-in user changes): the sync and the task it runs through the OfficialRepository.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.lorlavan.knee.data.official.OfficialRepository

/** The account sync: its repository, and what a sync for a user name does. */
class OfficialAccountSync(@JvmField val repository: OfficialRepository, private val syncUser: suspend (String?) -> Unit) {
    suspend fun sync(userName: String?) = syncUser(userName)
}

/** The task a user change runs through the repository: the sync for that user (kind is the compiler's tag). */
class OfficialSyncTask(
    private val sync: OfficialAccountSync,
    private val userName: String?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, cont: Continuation<Any?>): Any? = callSuspend(cont) { sync.sync(userName) }
}

/*
 * Fetches the home notice and, if the owner is still enabled and on the same notice, publishes a
 * pending state and starts a rotation job, or on failure a retry job.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

import net.lorlavan.knee.data.api.HomeNoticeResponse

internal suspend fun refreshHomeNotice(
    owner: NoticeOwner,
    generation: Long,
    sessionKey: LocaleSettings,
    noticeId: Long,
) {
    val state = owner.state
    try {
        val notice: HomeNoticeResponse = owner.fetchNotice()
        // Results for a stale notice id or changed settings are dropped. A null UI model makes
        // requireNotNull throw, which lands in the retry branch below.
        if (owner.enabled && owner.currentNoticeId == noticeId && owner.settings.value == sessionKey) {
            val uiModel = requireNotNull(
                NoticeUtils.toUiModel(
                    notice,
                    generation,
                    owner.remainingSkips.value,
                    sessionKey,
                )
            )
            owner.rotationJob?.cancel(null)
            val pendingState = PendingState(
                uiModel,
                sessionKey,
                2,
            )
            state.value = pendingState
            owner.rotationJob = ViewModelScopes.viewModelScope(owner).launch {
                rotateNotice(owner, uiModel, sessionKey, noticeId)
            }
        }
    } catch (exception: CancellationException) {
        // Rethrown so that coroutine cancellation is not treated as a fetch failure.
        throw exception
    } catch (exception: Exception) {
        // Unlike the success path, this branch does not recheck the settings.
        if (owner.enabled && owner.currentNoticeId == noticeId) {
            owner.rotationJob?.cancel(null)
            val pendingState = PendingState(
                null,
                sessionKey,
                1,
            )
            state.value = pendingState
            owner.retryJob = ViewModelScopes.viewModelScope(owner).launch {
                retryNotice(owner, noticeId)
            }
        }
    }
}

package unnamed

import android.os.SystemClock
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.api.HomeNoticeResponse

/**
 * Written from its caller refreshHomeNotice (HomeNoticeRefresh.kt): the home notice's view model.
 * state is the last answer (PendingState); each refresh gets a new notice id, and an answer for an
 * older id, or for another language than settings now holds, is dropped. A shown notice is fetched
 * again when it expires (rotateNotice), a failed fetch after RETRY_MILLIS (retryNotice). The clock
 * is elapsedRealtime, the one NoticeUtils.toNotice measures the answer's validity window on.
 */
class NoticeOwner(private val api: ApiService, @JvmField val settings: StateFlow<LocaleSettings>) : BaseViewModel() {
    @JvmField val state = MutableStateFlow<PendingState?>(null)
    @JvmField var enabled = true
    @JvmField var currentNoticeId = 0L
    @JvmField var rotationJob: Job? = null
    @JvmField var retryJob: Job? = null

    /** The clock reading at the answer's arrival (toNotice's second time). */
    @JvmField val remainingSkips = ClockReading()

    suspend fun fetchNotice(): HomeNoticeResponse = api.fetchNotice()

    /** Fetches the notice again (cancelling a pending retry) under a new notice id. */
    fun refresh(): Job {
        retryJob?.cancel()
        val id = ++currentNoticeId
        val started = SystemClock.elapsedRealtime()
        return ViewModelScopes.viewModelScope(this).launch { refreshHomeNotice(this@NoticeOwner, started, settings.value, id) }
    }

    /** Stops fetching and hides the notice. */
    fun disable() {
        enabled = false
        rotationJob?.cancel()
        retryJob?.cancel()
        state.value = null
    }

    companion object {
        const val RETRY_MILLIS = 30_000L
    }
}

/** The clock now (elapsedRealtime, ms). */
class ClockReading {
    val value: Long get() = SystemClock.elapsedRealtime()
}

/** Waits until the shown notice expires, then fetches it again while it is still the current one. */
suspend fun rotateNotice(owner: NoticeOwner, notice: NoticeResult, @Suppress("UNUSED_PARAMETER") locale: LocaleSettings, noticeId: Long) {
    delay(maxOf(0L, notice.expiresAt - owner.remainingSkips.value))
    if (owner.enabled && owner.currentNoticeId == noticeId) owner.refresh()
}

/** Fetches again after RETRY_MILLIS while the failed fetch is still the current one. */
suspend fun retryNotice(owner: NoticeOwner, noticeId: Long) {
    delay(NoticeOwner.RETRY_MILLIS)
    if (owner.enabled && owner.currentNoticeId == noticeId) owner.refresh()
}

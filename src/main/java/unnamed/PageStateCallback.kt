package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Written from its caller (ReaderUtils2.showArticleScreen): the reader's page callbacks. Kind 0 (the page changed)
 * keeps the page as the waiting page, kind 1 (the page settled) as the waiting upload, each as (storage key,
 * document path, page). The save (ReaderUtils2.savePageState) follows a second after the last call: a newer call
 * cancels the waiting one (pageJob holds it).
 */
class PageStateCallback(
    private val storageKey: String,
    private val documentPath: String?,
    private val scope: CoroutineScope,
    private val own: MutableState2,
    private val pageJob: MutableState2,
    private val preferences: SharedPreferences,
    private val other: MutableState2,
    private val context: Context,
    private val kind: Int,
) : SuspendStep {
    override fun invoke(page: Any?): Any? {
        own.value = Triple(storageKey, documentPath, page)
        (pageJob.value as Job?)?.cancel()
        pageJob.value = scope.launch {
            delay(1000L)
            if (kind == 0) ReaderUtils2.savePageState(preferences, scope, own, other, context)
            else ReaderUtils2.savePageState(preferences, scope, other, own, context)
        }
        return kotlin.Unit
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Written from the first commit's hand-rebuilt DeleteAccountCoroutine and SyncUserCacheJob: the
 * settings they read from the app container, the language-tag mapping, and the two calls of theirs
 * that take named arguments (so they are Kotlin). The container's other members are in AppContainer2.
 */

/** DeleteAccountCoroutine's gates: the language follows the account while signed in; content updates are on. */
class SyncSettings(val languageSyncEnabled: Boolean, val autoRefreshEnabled: Boolean)

/** A saved-papers row as SyncUserCacheJob reads it: its topic is the article's downloaded PDF. */
typealias TopicEntity = ArticleEntity

val ArticleEntity.topic: String? get() = pdfLocalPath

/** The saved papers kept under this library owner key (cache is the owner key SyncUserCacheJob derives). */
fun ArticleDao.loadForOwner(cache: String): List<ArticleEntity> = getAll(cache)

/** Removes this account's reading notes and drafts from the note store (EpubImporter kind 1). */
fun AppContainer2.clearUserData(id: Int) {
    BlockingRunner.runBlocking(kotlinx.coroutines.Dispatchers.IO, EpubImporter(this, id, null, 1) as Function2<CoroutineScope, Continuation<Any?>, Any?>)
}

/** A saved language tag as the language to apply: "device" follows the system, null is not a tag. */
object PrefMapping {
    fun resolve(tag: String): String? = when (tag.trim()) {
        "system", "SYSTEM" -> "device"
        "zh-Hans", "zh_Hans", "ZH_HANS" -> AppLocales.ZH_HANS.tag
        "en", "EN" -> AppLocales.EN.tag
        else -> null
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/*
 * Written from the first commit's hand-rebuilt DeleteAccountCoroutine and SyncUserCacheJob: the
 * settings they read from the app container, the language-tag mapping, and the calls of theirs that
 * take named arguments or suspend (so they are Kotlin). The container's other members are in AppContainer2.
 */

/**
 * DeleteAccountCoroutine's gates: the language follows the account while signed in; the delete dialog's fourth box (its
 * step 3 removes this device's data) is checked.
 */
class SyncSettings(val languageSyncEnabled: Boolean, val autoRefreshEnabled: Boolean)

/** SyncUserCacheJob's name for ArticleSyncContinuation's step: the PDFs of the saved papers it cleared go. */
suspend fun AppContainer2.clearCachedData(owner: String) = cleanLocalPdfs(owner)

/**
 * DeleteAccountCoroutine 3, the device's data: the personal shelf's imported books (with their notes), the device's notes
 * and the guest's saves (the living reference's); the accounts' data stays.
 */
suspend fun AppContainer2.refreshData() {
    val shelf = combine(noteBackupState, shelfTitleState) { shelf, failure -> shelf ?: failure?.let { error(it) } }.filterNotNull().first()
    @Suppress("UNCHECKED_CAST")
    shelf.deleteBooks((shelf.appStorage.sortedItems() as List<LocalDocument>).map { it.documentId }, true)
    (noteStoreLazy.value as NoteStore).removeLocalNotes()
    livingReferenceRepository.resetToGuest()
}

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

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Written from their callers (MultiStepLambda kinds 2, 4, 5, 8, 9): the suspend blocks those lambdas launch,
 * as LaunchedBlocks. The Continuation parameter is the decompiled constructor's completion slot (always null at
 * the call sites); the trailing int tells the call sites apart.
 */

/** Saves a note through the note store's own dispatcher. */
internal suspend fun saveNote(store: NoteStore, note: ReadingNote): Any? =
    suspendCoroutineUninterceptedOrReturn { NoteStore.saveNote(store, note, it) }

/** Kind 2: scrolls the list to the item, then tells the callback. */
class ScopedTask(
    @JvmField val list: ListController, @JvmField val index: Int, @JvmField val spec: ItemSpec?,
    @JvmField val callback: ScrollCallback, completion: Continuation<*>?, @JvmField val kind: Int
) : LaunchedBlock() {
    override suspend fun run() {
        list.scrollToItem(index)
        callback.onScrolled(index, spec)
    }
}

/** Kind 4: saves the mark with its new colour. */
class MarkTask(@JvmField val store: NoteStore, @JvmField val note: ReadingNote, completion: Continuation<*>?, @JvmField val kind: Int) :
    LaunchedBlock() {
    override suspend fun run() {
        saveNote(store, note)
    }
}

/** Kind 5: saves the mark, then closes its editor, records its id as the last saved and says so. */
class MarkSaveTask(
    @JvmField val store: NoteStore, @JvmField val note: ReadingNote, @JvmField val editingState: MutableState2,
    @JvmField val savedIdState: MutableState2, @JvmField val messageState: MutableState2, completion: Continuation<*>?,
    @JvmField val kind: Int
) : LaunchedBlock() {
    override suspend fun run() {
        saveNote(store, note)
        editingState.value = null
        savedIdState.value = note.id
        messageState.value = (if (LocaleSettings.prefersEnglish()) "Note saved" else "笔记已保存")
    }
}

/** Kind 8: keeps what the reader reported for the document: its note, then its reading position. */
class DocumentTask(
    @JvmField val library: LocalLibrary, @JvmField val document: LocalDocument, @JvmField val store: NoteStore,
    @JvmField val event: DocumentEvent, @JvmField val activity: Any?, completion: Continuation<*>?,
    @JvmField val kind: Int
) : LaunchedBlock() {
    override suspend fun run() {
        event.note?.let { saveNote(store, it) }
        event.position?.let { library.updateDocument(document.documentId, it) }
    }
}

/** Kind 9: stores the document's new reader preferences in the library (LambdaDispatcher 2, under the library's lock). */
class SettingsSaveTask(
    @JvmField val library: LocalLibrary, @JvmField val document: LocalDocument, @JvmField val preferences: EpubPreferences,
    completion: Continuation<*>?, @JvmField val kind: Int
) : LaunchedBlock() {
    override suspend fun run() {
        synchronized(library.lock) { library.updateItem(document.documentId, LambdaDispatcher(2, preferences)) }
    }
}

/** LambdaDispatcher2 case 21: after a short pause, stores the latest queued reading position in the library. */
class SyncTask(@JvmField val session: ReaderSession, completion: Continuation<*>?, @JvmField val kind: Int) : LaunchedBlock() {
    override suspend fun run() {
        val version = session.lock.run { lock(); try { session.syncVersion } finally { unlock() } }
        kotlinx.coroutines.delay(500)
        val pending = session.takeLatest(version) ?: return
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            session.library.updateDocument(pending.documentId, pending.position)
        }
    }
}

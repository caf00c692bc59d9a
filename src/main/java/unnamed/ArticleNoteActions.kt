// Written from their caller (ReaderUtils2.showArticleScreen, the note callbacks of an article's PDF reader): each
// action works on the reading note store of the signed-in account; a change is committed in the background and the
// reader's note list follows the store.
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Commits the note to notes.json off the main thread (upsertNote; saveAsync would keep only a draft). */
private fun NoteStore?.saveInBackground(scope: CoroutineScope, note: ReadingNote) {
    val store = this ?: return
    scope.launch(kotlinx.coroutines.Dispatchers.IO) { runCatching { store.upsertNote(note, System.currentTimeMillis(), NoteCodec.randomUuid()) } }
}

/** The note as of now with another text (everything else kept). */
private fun ReadingNote.changed(newText: String): ReadingNote =
    ReadingNote(id, source, anchor, kind, color, quote, newText, createdAt, System.currentTimeMillis(), deletedAt,
        localRevision, revisionID, ancestorRevisionIDs, serverRevision, resolution, conflictOf)

/** onSaveNote: a new or edited note is saved. */
class NoteSaveAction(
    private val scope: CoroutineScope, source: ReadingOwner, container: AppContainer2, articleState: MutableState2, pdfFile: File?,
    cacheDir: File?, private val store: NoteStore?, documentKey: DocumentKey, documentPath: String, context: Context
) : SuspendStep {
    override fun invoke(note: Any?): Any? {
        store.saveInBackground(scope, note as ReadingNote)
        return kotlin.Unit
    }
}

/** onRemoveNote: the note is deleted from the store (NoteStore.recordOpenNow keeps it as a tombstone for sync), off the main thread. */
class NoteRemoveAction(
    private val scope: CoroutineScope, source: ReadingOwner, container: AppContainer2, articleState: MutableState2, pdfFile: File?,
    cacheDir: File?, private val store: NoteStore?
) : SuspendStep {
    override fun invoke(note: Any?): Any? {
        val id = (note as ReadingNote).id
        if (store != null) scope.launch(kotlinx.coroutines.Dispatchers.IO) { runCatching { NoteStore.recordOpenNow(store, id) } }
        return kotlin.Unit
    }
}

/** onUpdateNote (note, new text): the note takes the text. */
class NoteUpdateAction(
    private val scope: CoroutineScope, source: ReadingOwner, container: AppContainer2, articleState: MutableState2, pdfFile: File?,
    cacheDir: File?, private val store: NoteStore?, documentKey: DocumentKey, kind: Int
) : nh2 {
    override fun invoke(note: Any?, text: Any?): Any? {
        store.saveInBackground(scope, (note as ReadingNote).changed(text as String))
        return kotlin.Unit
    }
}

/**
 * onHighlight (anchor, quote, colour): a new highlight of the quoted text in the document, committed to the note store
 * off the main thread; the highlight is selected.
 */
class HighlightAction(
    context: Context, private val documentKey: DocumentKey, private val scope: CoroutineScope, source: ReadingOwner,
    container: AppContainer2, articleState: MutableState2, pdfFile: File?, cacheDir: File?, documentPath: String,
    private val store: NoteStore?, private val highlight: MutableState2
) : oh2 {
    override fun v(anchor: Any?, quote: Any?, color: Any?): Any? {
        val now = System.currentTimeMillis()
        val note = ReadingNote(java.util.UUID.randomUUID().toString(), documentKey, anchor as ReadingAnchor, AnnotationType.HIGHLIGHT,
            (color as NoteColor?) ?: NoteColor.YELLOW, quote as String?, "", now, now, AnchorStatus.RESOLVED, 0)
        store.saveInBackground(scope, note)
        highlight.value = note
        return kotlin.Unit
    }
}

/** onEditNote (note, ...): the note opens in the note dialog. */
class NoteEditAction(
    context: Context, documentKey: DocumentKey, source: ReadingOwner, container: AppContainer2, articleState: MutableState2,
    pdfFile: File?, cacheDir: File?, private val dialogFlag: MutableState2, private val selected: MutableState2,
    documentPath: String
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(note: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        selected.value = note
        dialogFlag.value = true
        return kotlin.Unit
    }
}

/**
 * onInitialNoteShown: the note the reader was opened for (or was asked to show) is marked as opened, and a request to
 * show it (ReaderGlobals) is let go. (NoteStore.recordOpen deletes a note: it is not called here.)
 */
class NoteJumpAction(
    private val initialNote: ReadingNote?, private val pendingNote: ReadingNote?, private val store: NoteStore?,
    container: AppContainer2, scope: CoroutineScope, private val openedId: MutableState2, source: ReadingOwner,
    articleState: MutableState2, pdfFile: File?, cacheDir: File?
) : nh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val note = pendingNote ?: initialNote ?: return kotlin.Unit
        openedId.value = note.id
        if (ReaderGlobals.shared.b.value.b?.id == note.id) ReaderGlobals.shared.b.value = ReadOnlyHolder(null)
        return kotlin.Unit
    }
}

/** onRefreshNotes: the selected highlight is let go, so the list shows the store's notes again. */
class NoteListAction(
    scope: CoroutineScope, private val highlight: MutableState2, source: ReadingOwner, container: AppContainer2,
    articleState: MutableState2, pdfFile: File?, cacheDir: File?, store: NoteStore?
) : ah2 {
    override fun a(): Any? {
        highlight.value = null
        return kotlin.Unit
    }
}

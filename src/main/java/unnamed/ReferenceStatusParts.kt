package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Written from their caller (ReferenceUtils.showReferenceStatus): the effects and slots of the
// article-note screen (article articleId, note noteId, or a new note when noteId is null). Its
// notes are the article_note rows of the account that was signed in when the screen opened
// (requiredAccountId); onAccountMismatch leaves the screen.

private fun english() = LocaleSettings.current().isEnglish()

private fun noteDatabase() = ApiClientHolder.get().database().noteDao().db

/** The owner key of the notes of an account (its bare id, SignedInState.accountId), as the library keeps its rows ("account:7"). */
private fun noteOwner(accountId: String?) = OwnerKeys.normalizeSource(accountId?.let { "user:$it" })

/** The article's notes of the account, newest first. */
@Suppress("UNCHECKED_CAST")
private fun articleNotes(articleId: Int, accountId: String?): List<ArticleNote> =
    noteDatabase().perform(false, arrayOf("article_note")) {
        DatabaseQuery(articleId, 3, null, noteOwner(accountId)).invoke(it) as List<ArticleNote>
    }

/** Saves text as the note noteId of the account, or as a new note of the article when noteId is null (SectionAction too). */
internal fun saveArticleNote(articleId: Int, noteId: Long?, accountId: String?, text: String) {
    val now = System.currentTimeMillis()
    val owner = noteOwner(accountId)
    noteDatabase().perform(true, arrayOf("article_note")) { connection ->
        val statement = if (noteId == null) {
            connection.prepare(
                "INSERT INTO article_note (articleId, content, createdAt, updatedAt, ownerKey, legacyMigrationId) VALUES (?, ?, ?, ?, ?, ?)"
            ).apply {
                bindLong(1, articleId.toLong())
                bindText(text, 2)
                bindLong(3, now)
                bindLong(4, now)
                bindText(owner, 5)
                bindText("", 6)
            }
        } else {
            connection.prepare("UPDATE article_note SET content = ?, updatedAt = ? WHERE id = ? AND ownerKey = ?").apply {
                bindText(text, 1)
                bindLong(2, now)
                bindLong(3, noteId)
                bindText(owner, 4)
            }
        }
        try {
            statement.step()
        } finally {
            statement.close()
        }
        null
    }
}

/** While the signed-in account differs from the screen's: leaves the screen. Built as kind 1. */
class AccountMismatchEffect(
    private val onAccountMismatch: ah2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : nh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        onAccountMismatch.a()
        return kotlin.Unit
    }
}

/** Runs showReferenceStatus again with its arguments and the caller's changed flags, bit 0 set. */
class ReferenceStatusRestart(
    private val articleId: Int,
    private val noteId: Long?,
    private val onAccountMismatch: ah2,
    private val accounts: AuthRepository?,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : nh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ReferenceUtils.showReferenceStatus(articleId, noteId, onAccountMismatch, accounts, p1 as bj2, ChangedFlags.update(changed or 1))
        return kotlin.Unit
    }
}

/** Keyed on the article and note: loads the note into the screen's states (title holds its text). */
class StatusLoadEffect(
    @Suppress("UNUSED_PARAMETER") accounts: AuthRepository,
    private val articleId: Int,
    private val noteId: Long?,
    private val requiredAccountId: String?,
    private val loadedState: tp4,
    private val errorState: tp4,
    @Suppress("UNUSED_PARAMETER") savingState: tp4,
    private val titleState: tp4,
    private val creatingState: tp4,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : nh2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> kotlin.Unit = block@{
            if (noteId == null) return@block
            errorState.setValue(null)
            try {
                val note = withContext(Dispatchers.IO) { articleNotes(articleId, requiredAccountId) }.firstOrNull { it.id == noteId }
                if (note == null) {
                    errorState.setValue(if (english()) "Note not found" else "未找到笔记")
                } else {
                    loadedState.setValue(note)
                    titleState.setValue(note.content)
                    creatingState.setValue(false)
                }
            } catch (e: Exception) {
                errorState.setValue(e.message ?: if (english()) "Couldn't load the note" else "笔记加载失败")
            }
        }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
    }
}

/** The top bar: back (leaves the screen) and Save, which stores the text and then leaves. */
class StatusTopBar(
    private val articleId: Int,
    private val scope: CoroutineScope,
    private val onExit: ah2,
    @Suppress("UNUSED_PARAMETER") accounts: AuthRepository,
    private val creatingState: tp4,
    private val titleState: tp4,
    private val savingState: tp4,
    private val noteId: Long?,
    private val requiredAccountId: String?,
) : nh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as bj2
        val creating = creatingState.value == true
        val saving = savingState.value == true
        val title: (Any?, Any?) -> Any? = { c, _ ->
            val label = if (creating) (if (english()) "New note" else "新建笔记") else (if (english()) "Edit note" else "编辑笔记")
            ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, c as ComposerHandle, 0, 0, 0)
            kotlin.Unit
        }
        val back: (Any?, Any?) -> Any? = { c, _ ->
            Buttons.button({ onExit.a() }, null, true, label(if (english()) "Back" else "返回"), c as ComposerHandle, 0)
            kotlin.Unit
        }
        val actions: (Any?, Any?) -> Any? = { c, _ ->
            Buttons.button({ save() }, null, !saving, label(if (english()) "Save" else "保存"), c as ComposerHandle, 0)
            kotlin.Unit
        }
        AppBars.topBar(title, null, back, actions, 64f, null, null, composer, 0, 0)
        return kotlin.Unit
    }

    private fun label(text: String): (Any?, Any?) -> Any? = { c, _ ->
        ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, c as ComposerHandle, 0, 0, 0)
        kotlin.Unit
    }

    private fun save() {
        if (savingState.value == true) return
        savingState.setValue(true)
        val text = titleState.value as String
        scope.launch {
            try {
                withContext(Dispatchers.IO) { saveArticleNote(articleId, noteId, requiredAccountId, text) }
                onExit.a()
            } finally {
                savingState.setValue(false)
            }
        }
    }
}

/** The body: the load error if any, else the note's text in a field that edits it. */
class StatusBody(
    private val loadedState: tp4,
    private val errorState: tp4,
    private val titleState: tp4,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as bj2
        val error = errorState.value as String?
        if (error != null) {
            ComposeText.text(error, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 1, null, composer, 0, 0, 0)
        } else if (loadedState.value != null || titleState.value != null) {
            TextFields.basicTextField(titleState.value as String? ?: "", { text: Any? -> titleState.setValue(text); kotlin.Unit }, null, composer)
        }
        return kotlin.Unit
    }
}

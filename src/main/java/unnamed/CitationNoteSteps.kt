// Written from its caller (CreateCitationContinuation): the article_note steps it runs through
// CharSink.perform, and the note under the name it uses.
package unnamed

import java.util.Date

typealias SummaryNote = ArticleNote

/** The app database's note DAO as CreateCitationContinuation reaches it through repository.api. */
private val ApiService.noteDao: DatabaseHolder get() = ApiClientHolder.get().database().noteDao()
val ApiService.database: androidx.room.RoomDatabase get() = noteDao.db
fun ApiService.updateNote(note: ArticleNote) = noteDao.updateNote(note)

/** The note with this id, null when there is none (the lookup QueryFunction's case 4 also makes). */
class NoteLookupBlock(private val id: Long, @Suppress("UNUSED_PARAMETER") dao: ApiService) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val s = (connection as DatabaseConnection).prepare("SELECT * FROM article_note WHERE id = ? LIMIT 1")
        try {
            s.bindLong(1, id)
            if (!s.step()) return null
            val c = { name: String -> CursorUtils.columnIndex(s, name) }
            val staged = c("migrationStagedAt")
            return ArticleNote(
                s.getLong(c("id")), s.getLong(c("articleId")).toInt(), s.getText(c("content")),
                Date(s.getLong(c("createdAt"))), Date(s.getLong(c("updatedAt"))), s.getText(c("ownerKey")),
                s.getText(c("legacyMigrationId")), if (s.isNull(staged)) null else s.getLong(staged),
            )
        } finally {
            s.close()
        }
    }
}

/** Inserts the note (kind 1) and answers its new row id. */
class NoteWriteBlock(@Suppress("UNUSED_PARAMETER") dao: ApiService, private val note: ArticleNote, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        check(kind == 1) { "NoteWriteBlock kind $kind" }
        val c = connection as DatabaseConnection
        val s = c.prepare(
            "INSERT INTO article_note (articleId, content, createdAt, updatedAt, ownerKey, legacyMigrationId, migrationStagedAt) VALUES (?, ?, ?, ?, ?, ?, ?)"
        )
        try {
            s.bindLong(1, note.articleId.toLong())
            s.bindText(note.content, 2)
            s.bindLong(3, note.createdAt.time)
            s.bindLong(4, note.updatedAt.time)
            s.bindText(note.ownerKey, 5)
            s.bindText(note.legacyMigrationId, 6)
            note.migrationStagedAt?.let { s.bindLong(7, it) } ?: s.bindNull(7)
            s.step()
        } finally {
            s.close()
        }
        val id = c.prepare("SELECT last_insert_rowid()")
        try {
            id.step()
            return id.getLong(0)
        } finally {
            id.close()
        }
    }
}

/** The note with another text and update time (articleId, owner and staging time kept). */
fun ArticleNote.copy(text: String, updatedAt: Date): ArticleNote = ArticleNote.copy(this, 0, text, updatedAt, null, null, 2 or 32 or 128)

package unnamed

import java.io.File
import java.util.function.Supplier
import net.lorlavan.knee.data.api.ArticleDetailDto

/*
 * Written from their caller ArticleSyncContinuation: its names for the owner id, the stored PDFs,
 * a detail as a library row and the moves of a saved article between owners.
 */

/** Null-free owner id as the library keys it ("device" for blank, "local" and "device"). */
fun String.normalizeOwnerId(): String = OwnerKeys.normalizeSource(this)

/**
 * The PDFs of the saved papers SyncUserCacheJob cleared (it publishes them before their rows go), as paths relative to
 * files/ (the form favorite_article's pdfLocalPath holds).
 */
val AppContainer2.storedPdfNames: Supplier<List<String>>
    get() = Supplier { topicsRef.get() }

/** The file's non-blank lines, none when it does not exist. */
fun File.readLineSet(): Set<String> = if (exists()) readLines().filter { it.isNotBlank() }.toSet() else emptySet()

/** Library tags as favorite_article's userTagsJson holds them. */
fun encodeTags(tags: List<String>): String = ArticleRepository.jsonList(tags)

/** An article detail as a new library row ("device" until ArticleRepository.prepareNew sets the owner). */
fun articleFromDetail(d: ArticleDetailDto, important: Boolean) = ArticleRepository.fromDetail(d, "device").copy(isImportant = important)

/** Records owner as the sync owner of the current owner's row of this article (stamped now). */
fun ArticleRepository.attachOwner(id: Int, owner: String) {
    val key = OwnerKeys.normalizeSource(currentOwnerId())
    articleDao.db.perform(true, ArticleDao.TABLE) { FavoriteArticleUpdate(id, System.currentTimeMillis(), owner, key).run(it) }
}

/** Moves the notes of article fromId of fromOwner to article toId of toOwner. */
fun ArticleRepository.moveArticleData(fromId: Int, toId: Int, fromOwner: String, toOwner: String) {
    noteDao.db.perform(true, arrayOf("article_note")) { connection ->
        val s = connection.prepare("UPDATE article_note SET articleId = ?, ownerKey = ? WHERE articleId = ? AND ownerKey = ?")
        try {
            s.bindLong(1, toId.toLong())
            s.bindText(toOwner, 2)
            s.bindLong(3, fromId.toLong())
            s.bindText(fromOwner, 4)
            s.step()
        } finally {
            s.close()
        }
        null
    }
}

/** DataStore's error for a file whose directory is missing. */
fun missingDirectoryException(parent: String?, cause: java.io.FileNotFoundException): Throwable =
    java.io.FileNotFoundException("The file's parent directory does not exist: $parent").apply { initCause(cause) }

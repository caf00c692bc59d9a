// Written from its caller (PdfOpener2: openArticlePdf, drainPendingImports): the names it uses for the
// container, a note's owner and the article row, the reading of the article's PDF, and the delivery receipts.
package unnamed

import java.io.File

/** The app's container (ApiClientHolder.get()). */
object AppContainerProvider {
    @JvmStatic
    fun get(): AppContainer2 = ApiClientHolder.get()
}

/** The saved articles of the current owner (their rows are observed by id). */
fun AppContainer2.articleDao(): ArticleRepository = articleRepository()

/** The article's PDF path as the row keeps it. */
val ArticleEntity.pdfPath: String? get() = pdfLocalPath

val DocumentKey.account: ReadingOwner get() = owner

/** The owner's key as library rows keep it ("device" or "account:<n>"; a row's accountId). */
fun ReadingOwner.currentId(): String = describe()

/** The note's id, which the PDF reader opens at. */
val ReadingNote.label: String get() = id

/** The article's PDF on the device (a path relative to files/, or absolute), null when it is no file. */
fun readLocalPdf(container: AppContainer2, path: String): File? =
    File(path).let { if (it.isAbsolute) it else File(container.appContext.filesDir, path) }.takeIf { it.isFile }

/** The receipts still pending. */
val RecentItemsStore.entries: Set<String>
    @Suppress("UNCHECKED_CAST") get() = pinnedKeys as Set<String>

/** Reads the file again on next use (receipts written meanwhile are kept). */
fun RecentItemsStore.reset() {
    loaded = false
}

/** Records the receipt, done (moved to the recent ones and saved) or pending. */
fun RecentItemsStore.mark(key: String, done: Boolean) = record(key, done)

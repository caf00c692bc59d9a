// Written from its caller (PdfNoteJump: jumpToNote, loadPdfDocument): the names it uses for the
// reader's PDF states, and the loading of an article's cached PDF.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.io.FileNotFoundException
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException

typealias ContentKind = BookFormat
typealias FloatStateHolder = FloatState
typealias PageBounds = PdfViewport
typealias PdfDocumentInfo = PdfDocument2
typealias PdfPasswordException = InvalidPasswordException

/** The kind of content the anchor points into. */
val ReadingAnchor.type: BookFormat get() = format

/** The opened PDF's content hash, which note anchors keep as their fingerprint. */
val PdfDocument2.fingerprint: String get() = id

fun FloatState.read(): Float = getFloatValue()

/** Asks the reader to show the page (its page callback). */
fun SuspendStep.jumpTo(pageIndex: Int): Any? = invoke(pageIndex)


/**
 * The article's PDF: it must be the file the row keeps under cacheDir (pdfFile, an existing file). Answers its
 * path, the page the reader left it at (the article screen's saved page of this owner and file), clamped to the pages, and
 * no saved viewport.
 */
fun loadDocument(
    pdfFile: File, pdfPath: String, cacheDir: File, owner: ReadingOwner, pageCount: Int,
    @Suppress("UNUSED_PARAMETER") context: Context, preferences: SharedPreferences,
): Result<Triple<String, Int, PdfViewport?>> = runCatching {
    if (FileUtilsKt.resolve(cacheDir, File(pdfPath)) != pdfFile || !pdfFile.isFile) {
        throw FileNotFoundException(if (LocaleSettings.prefersEnglish()) "This PDF was removed" else "此 PDF 已被移除")
    }
    val path = pdfFile.path
    // The article screen saves the page under "page:article:<owner>:<article id>:<path>" (PdfFileEffect reads it so).
    val prefix = "page:article:" + owner.describe() + ":"
    val saved = preferences.all.entries.firstOrNull { (key, value) -> key.startsWith(prefix) && key.endsWith(":$path") && value is Int }
    val page = ((saved?.value as Int?) ?: 0).coerceIn(0, maxOf(0, pageCount - 1))
    Triple(path, page, null)
}

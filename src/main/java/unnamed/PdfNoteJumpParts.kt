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
 * The article's PDF: it must be the file the row keeps under cacheDir (pdfFile, an existing file), and it is opened once
 * with PDFBox, so that a password, a damaged or an unreadable file fails here (PdfPasswordException, IOException). Answers
 * its path, the page the article screen saved for this owner, article and file ("page:article:<owner>:<articleId>:<path>"),
 * and no saved viewport.
 */
fun loadDocument(
    pdfFile: File, pdfPath: String, cacheDir: File, owner: ReadingOwner, articleId: Int,
    context: Context, preferences: SharedPreferences,
): Result<Triple<String, Int, PdfViewport?>> = runCatching {
    // A gone file says so (ErrorMessages.translations gives its English).
    if (FileUtilsKt.resolve(cacheDir, File(pdfPath)) != pdfFile || !pdfFile.isFile) {
        throw FileNotFoundException("此 PDF 已被移除")
    }
    loadPdfDocument(pdfFile, context.cacheDir).close()
    val path = pdfFile.path
    Triple(path, maxOf(0, preferences.getInt("page:article:" + owner.describe() + ":" + articleId + ":" + path, 0)), null)
}

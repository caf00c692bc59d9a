package unnamed

import org.apache.pdfbox.io.MemoryUsageSetting
import org.apache.pdfbox.pdmodel.PDDocument
import java.io.File

/**
 * Opens a PDF with PDFBox for the import checks (page count, title, author), buffering in
 * temporary files under scratchDir. Throws InvalidPasswordException for an encrypted file.
 */
fun loadPdfDocument(file: File, scratchDir: File): PDDocument =
    PDDocument.load(file, MemoryUsageSetting.setupTempFileOnly().setTempDir(scratchDir))

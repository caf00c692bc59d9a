package unnamed

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.graphics.color.PDColor
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup
import java.util.Calendar

/** One note's marks on one PDF page: its kind, colour, text and the page rects (PDF points, Y up). */
class Highlight(
    @JvmField val kind: AnnotationType,
    @JvmField val color: NoteColor,
    @JvmField val text: String?,
    @JvmField val rects: List<PdfRect>,
)

/**
 * Written from its caller (PdfExportTask kind 4, the annotated copy of a PDF; it called them ReaderHelpers.collectHighlights
 * and ReaderUtils.createHighlightAnnotation): the notes' marks of a page, and each as a PDF text-markup annotation.
 */
object PdfHighlights {
    /**
     * The live notes of this document (its content hash; notes without one count as its own) that mark the page,
     * each with its rects cut to the page box; bookmarks and rects outside the page are left out.
     */
    @JvmStatic
    fun collectHighlights(notes: List<*>, pageIndex: Int, pageWidth: Float, pageHeight: Float, documentId: String): List<Highlight> {
        val result = ArrayList<Highlight>()
        for (item in notes) {
            val note = item as ReadingNote
            if (note.deletedAt != null || note.kind == AnnotationType.BOOKMARK) continue
            val sha = note.source.sha256
            if (sha != null && sha != documentId) continue
            val pages = note.anchor?.pdfPages ?: continue
            val rects = pages.filter { it.pageIndex == pageIndex }.flatMap { it.rects }.mapNotNull { clip(it, pageWidth, pageHeight) }
            if (rects.isNotEmpty()) result.add(Highlight(note.kind, note.color, note.text, rects))
        }
        return result
    }

    private fun clip(r: PdfRect, w: Float, h: Float): PdfRect? {
        if (!r.isValid) return null
        val x1 = r.x.coerceIn(0.0, w.toDouble())
        val y1 = r.y.coerceIn(0.0, h.toDouble())
        val x2 = (r.x + r.width).coerceIn(0.0, w.toDouble())
        val y2 = (r.y + r.height).coerceIn(0.0, h.toDouble())
        return if (x2 > x1 && y2 > y1) PdfRect(x1, y1, x2 - x1, y2 - y1) else null
    }

    /** An underline for underline notes, else a highlight, over the rects, in the note's colour, with its text and number. */
    @JvmStatic
    fun createHighlightAnnotation(document: PDDocument, highlight: Highlight, number: Int): PDAnnotation {
        val subtype = if (highlight.kind == AnnotationType.UNDERLINE) PDAnnotationTextMarkup.SUB_TYPE_UNDERLINE
        else PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT
        val annotation = PDAnnotationTextMarkup(subtype)
        val quads = FloatArray(highlight.rects.size * 8)
        var left = Float.MAX_VALUE; var bottom = Float.MAX_VALUE; var right = -Float.MAX_VALUE; var top = -Float.MAX_VALUE
        highlight.rects.forEachIndexed { i, r ->
            val x1 = r.x.toFloat(); val y1 = r.y.toFloat(); val x2 = (r.x + r.width).toFloat(); val y2 = (r.y + r.height).toFloat()
            floatArrayOf(x1, y2, x2, y2, x1, y1, x2, y1).copyInto(quads, i * 8)
            left = minOf(left, x1); bottom = minOf(bottom, y1); right = maxOf(right, x2); top = maxOf(top, y2)
        }
        annotation.rectangle = PDRectangle(left, bottom, right - left, top - bottom)
        annotation.quadPoints = quads
        val rgb = highlight.color.colorValue
        annotation.color = PDColor(floatArrayOf(((rgb shr 16) and 0xFF) / 255f, ((rgb shr 8) and 0xFF) / 255f, (rgb and 0xFF) / 255f), PDDeviceRGB.INSTANCE)
        highlight.text?.takeIf { it.isNotBlank() }?.let { annotation.contents = it }
        annotation.annotationName = "knee-note-$number"
        annotation.isPrinted = true
        annotation.setModifiedDate(Calendar.getInstance())
        annotation.constructAppearances(document)
        return annotation
    }
}

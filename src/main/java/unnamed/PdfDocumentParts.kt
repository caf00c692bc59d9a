// Written from their caller (LazyValueProvider): a PDF document handle as that file reads it (its state: the
// source's resource, the pages and the document value), the page provider over the resource, and the document
// stream, with only the members it calls.
package unnamed

/** The file a document is read from. */
class Resource(@JvmField val file: java.io.File)

/** Where a document came from: its resource, or none for a document built in memory. */
class DocumentSource(@JvmField val resource: Resource?)

/** How a provider holds the document value: as the value itself, or as a reference to it. */
enum class ValueKind { VALUE, REFERENCE }

/** A value of the document's object tree (its catalog, for the document value). */
class PdfValue(@JvmField val value: Any?)

/** What a document handle holds: its source, its pages and, made on first use, the document value. */
class DocumentState(@JvmField val source: DocumentSource, private val pages: List<Any?>, @JvmField val valueRef: Lazy<PdfValue>) {
    fun getPages(): List<Any?> = pages
}

/** A document open in the app: its state. */
class DocumentHandle(private val state: DocumentState) {
    fun state(): DocumentState = state
}

/** A document as a stream: live (following the document as it changes) or a snapshot. */
class Stream private constructor(@JvmField val owner: DocumentHandle, @JvmField val live: Boolean) {
    companion object {
        @JvmStatic
        fun wrap(owner: DocumentHandle, live: Boolean): Stream = Stream(owner, live)
    }
}

// Written from their caller (RuleChain's default list): the sniffers it runs in order, each a format recognised
// from the declared extension or media type, from the content's first bytes, or from an archive's entries.
package unnamed

/** One known format: its traits, media type and extension; the extensions, media types, leading bytes and archive entry that show it. */
class KnownFormat(
    traits: List<String>,
    mediaType: String,
    extension: String,
    private val extensions: List<String> = listOf(extension),
    private val mediaTypes: List<String> = listOf(mediaType),
    private val signatures: List<String> = emptyList(),
    private val archiveEntry: String? = null,
) : FileTypeDetector {
    /**
     * The type every successful check returns: each trait string wrapped in a FormatTrait, the
     * media type parsed, and the main extension; extensions and mediaTypes default to one-item
     * lists of that extension and media type.
     */
    @JvmField val type = FileType(traits.map { FormatTrait(it) }, MediaType.parse(mediaType), extension)

    /**
     * Null unless the request has one of the listed extensions; byMediaType below does the same
     * with the listed media types.
     */
    fun byExtension(request: DetectionRequest): FileType? = type.takeIf { extensions.any(request::hasExtension) }

    fun byMediaType(request: DetectionRequest): FileType? = type.takeIf { mediaTypes.any(request::hasMediaType) }

    /** Whether the content starts with one of the signatures (ISO-8859-1 bytes; text ones after blanks, in any case). */
    fun matches(head: ByteArray): Boolean {
        // Only the first 512 bytes are looked at, decoded as ISO-8859-1 so that each byte becomes
        // exactly one char and signatures compare byte for byte.
        val text = String(head, 0, minOf(head.size, 512), Charsets.ISO_8859_1)
        // The raw text must start with a signature in its exact case; failing that, leading
        // whitespace is dropped and case ignored, so a head of a newline, two spaces and
        // "<!doctype HTML>" still matches "<!DOCTYPE html".
        return signatures.any { text.startsWith(it) || text.trimStart().startsWith(it, ignoreCase = true) }
    }

    /**
     * A declared media type is tried before the extension; either match returns the same type.
     */
    override fun evaluate(request: DetectionRequest): FileType? = byMediaType(request) ?: byExtension(request)

    override suspend fun evaluateSuspend(mediaTypeValue: FileType, source: ReadableSource): FormatTry<FileType> {
        // Without signatures nothing is read and the incoming type passes through.
        if (signatures.isEmpty()) return FormatTry.Success(mediaTypeValue)
        // Reads bytes 0 to 511, the same 512 that matches looks at; a failed read becomes a
        // Failure rather than keeping the incoming type.
        return when (val read = source.read(0L..511L)) {
            is Failed -> FormatTry.Failure(read.value)
            is Succeeded -> FormatTry.Success(if (matches(read.value)) type else mediaTypeValue)
        }
    }

    /**
     * Only formats with an archive entry can claim a container, and only when that exact entry
     * name is among its entries; EPUB needs META-INF/container.xml.
     */
    override suspend fun evaluateWith(mediaTypeValue: FileType, container: ContentContainer): FormatTry<FileType> =
        FormatTry.Success(if (archiveEntry != null && archiveEntry in container.entries) type else mediaTypeValue)
}

private val zip = listOf("zip")

@JvmField val HtmlDetector = KnownFormat(listOf("html"), "text/html", "html", listOf("html", "htm", "xhtml"), listOf("text/html", "application/xhtml+xml"), listOf("<!DOCTYPE html", "<html"))
@JvmField val AdobeDetector = KnownFormat(listOf("xml", "adept"), "application/vnd.adobe.adept+xml", "acsm", signatures = listOf("<fulfillmentToken"))
@JvmField val OpfDetector = KnownFormat(listOf("xml", "opf"), "application/oebps-package+xml", "opf", signatures = listOf("<package"))
@JvmField val xmlDetector = KnownFormat(listOf("xml"), "application/xml", "xml", mediaTypes = listOf("application/xml", "text/xml"), signatures = listOf("<?xml"))
@JvmField val PdfDetector = KnownFormat(listOf("pdf"), "application/pdf", "pdf", signatures = listOf("%PDF-"))
@JvmField val EpubDetector = KnownFormat(zip + "epub", "application/epub+zip", "epub", archiveEntry = "META-INF/container.xml")
@JvmField val ManifestDetector = KnownFormat(listOf("json", "rwpm"), "application/webpub+json", "json", archiveEntry = "manifest.json")
@JvmField val ArchiveMimeDetector = KnownFormat(zip + "comics", "application/vnd.comicbook+zip", "cbz", archiveEntry = "ComicInfo.xml")
@JvmField val ZipDetector = KnownFormat(zip, "application/zip", "zip", signatures = listOf("PK\u0003\u0004", "PK\u0005\u0006"))
@JvmField val RarDetector = KnownFormat(listOf("rar"), "application/vnd.rar", "rar", listOf("rar", "cbr"), listOf("application/vnd.rar", "application/x-rar-compressed"), listOf("Rar!\u001a\u0007"))
@JvmField val AudioDetector = KnownFormat(listOf("audio"), "audio/mpeg", "mp3", listOf("mp3", "m4a", "ogg", "wav", "flac"), listOf("audio/mpeg", "audio/mp4", "audio/ogg", "audio/wav", "audio/flac"), listOf("ID3", "OggS", "fLaC"))
@JvmField val ImageFormatDetector = KnownFormat(listOf("bitmap"), "image/png", "png", listOf("png", "jpg", "jpeg", "gif", "webp"), listOf("image/png", "image/jpeg", "image/gif", "image/webp"), listOf("\u0089PNG", "\u00ff\u00d8\u00ff", "GIF8"))
@JvmField val textDetector = KnownFormat(listOf("text"), "text/plain", "txt")
/**
 * The fallback type has no traits and is left out of the known list, so the shared detectors below
 * never return it.
 */
@JvmField val binaryDetector = KnownFormat(emptyList(), "application/octet-stream", "bin")

/**
 * List order decides, since the shared detectors take the first match: zip content by its leading
 * bytes goes to ZipDetector, because the EPUB, manifest and comic formats carry no signatures and
 * are told apart only by their archive entries.
 */
private val known = listOf(HtmlDetector, AdobeDetector, OpfDetector, xmlDetector, PdfDetector, EpubDetector, ManifestDetector,
    ArchiveMimeDetector, ZipDetector, RarDetector, AudioDetector, ImageFormatDetector, textDetector)

/** Every known format by its declared extension. */
@JvmField val fileExtensionDetector = object : FileTypeDetector {
    // An extension that no listed format declares gives null; xhtml resolves to HtmlDetector.
    override fun evaluate(request: DetectionRequest): FileType? = known.firstNotNullOfOrNull { it.byExtension(request) }
}

/** Every known format by its declared media type. */
@JvmField val mediaTypeDetector = object : FileTypeDetector {
    override fun evaluate(request: DetectionRequest): FileType? = known.firstNotNullOfOrNull { it.byMediaType(request) }
}

/** OPDS feeds, publications and authentication documents. */
@JvmField val Sniffer: FileTypeDetector = OpdsSniffer

/** Every known format by the content's first bytes, for content nothing declared a format for. */
@JvmField val ContentSignatureDetector = object : FileTypeDetector {
    override suspend fun evaluateSuspend(mediaTypeValue: FileType, source: ReadableSource): FormatTry<FileType> {
        // A type that already has specs is returned without reading; only an empty one leads to a
        // read.
        if (mediaTypeValue.specs.isNotEmpty()) return FormatTry.Success(mediaTypeValue)
        return when (val read = source.read(0L..511L)) {
            is Failed -> FormatTry.Failure(read.value)
            is Succeeded -> FormatTry.Success(known.firstOrNull { it.matches(read.value) }?.type ?: mediaTypeValue)
        }
    }
}

/** JSON, by JsonContentNegotiator. */
@JvmField val jsonDetector = object : FileTypeDetector {
    override fun evaluate(request: DetectionRequest): FileType? = JsonContentNegotiator.detect(request)

    override suspend fun evaluateSuspend(mediaTypeValue: FileType, source: ReadableSource): FormatTry<FileType> =
        when (val refined = JsonContentNegotiator.refine(mediaTypeValue, source)) {
            is Succeeded -> FormatTry.Success(refined.value)
            is Failed -> FormatTry.Failure(refined.value)
        }
}

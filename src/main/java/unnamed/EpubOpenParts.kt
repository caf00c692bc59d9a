package unnamed

import android.content.ContentResolver
import java.io.Closeable
import java.io.File
import java.util.zip.ZipFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jsoup.Jsoup
import org.jsoup.parser.Parser

// Written from their caller (MultiCoroutineTask case 6, openEpub): Readium's asset and
// publication opening, the part an EPUB on disk needs. No content protection is supported, so
// entries are read as stored.

/** The EPUB's zip archive, whose entries a publication reads. */
class ArchiveSource(private val zip: ZipFile) : Closeable {
    /** The entry's bytes (a leading slash is ignored), null when there is none. */
    fun read(path: String): ByteArray? = zip.getEntry(path.removePrefix("/"))?.let { entry -> zip.getInputStream(entry).use { it.readBytes() } }

    override fun close() = zip.close()
}

/** Opens the EPUB's archive off the main thread (built as kind 8). */
class ArchiveOpenTask(
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ArchiveSource(ZipFile(file))
}

/** Where an asset is: a file. */
class FileLocation(@JvmField val file: File)

/** Media types and extensions known about an asset before it is sniffed. */
class FormatSet private constructor(@JvmField val values: Set<String>) {
    companion object {
        @JvmField
        val EMPTY = FormatSet(emptySet())
    }
}

class FormatHints(@JvmField val mediaTypes: FormatSet, @JvmField val extensions: FormatSet)

/** The entries of a container asset. */
interface ResourceContainer : Closeable {
    fun read(path: String): ByteArray?
}

/** An opened asset: a single resource, or (ContainerAsset) a container of entries. */
open class OpenedAsset(@JvmField val format: String) : Closeable {
    override fun close() {}
}

class ContainerAsset(format: String, @JvmField val container: ResourceContainer) : OpenedAsset(format) {
    override fun close() = container.close()
}

/** A zip file's entries. */
private class ZipContainer(file: File) : ResourceContainer {
    private val zip = ZipFile(file)

    override fun read(path: String): ByteArray? = zip.getEntry(path.removePrefix("/"))?.let { entry -> zip.getInputStream(entry).use { it.readBytes() } }

    override fun close() = zip.close()
}

/**
 * Reads a container's entries through the archive source it was opened with, else from the
 * container itself. No content protection is supported, so entries are read as stored.
 */
class DecryptingContainer(private val container: ResourceContainer, private val source: ArchiveSource?) : ResourceContainer {
    override fun read(path: String): ByteArray? = source?.read(path) ?: container.read(path)

    override fun close() {
        container.close()
        source?.close()
    }
}

/** Opens assets: a zip with an EPUB container is a container asset, any other readable file a single resource. */
class AssetOpener(private val resolver: ContentResolver) {
    fun open(location: FileLocation, hints: FormatHints): Outcome {
        val file = location.file
        if (!file.canRead()) return Failure(java.io.FileNotFoundException(file.path))
        val isEpub = runCatching { ZipFile(file).use { it.getEntry("META-INF/container.xml") != null } }.getOrDefault(false)
        return if (isEpub) Success(ContainerAsset("application/epub+zip", ZipContainer(file))) else Success(OpenedAsset(resolver.getType(android.net.Uri.fromFile(file)) ?: "application/octet-stream"))
    }
}

/** The parsers a publication loader tries (their kinds as flags). */
class ParserSet(@JvmField val flags: Int)

/** How a publication is opened: with its archive source and the session's token. */
class OpenTask(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val source: ArchiveSource?, @JvmField val token: String)

/** A publication's layout: reflowable or fixed. */
enum class EpubLayout { REFLOWABLE, FIXED }

class EpubHref(@JvmField val href: String) {
    override fun toString(): String = href
}

class LinkProperties(@JvmField val values: Map<String, Any?>)

/** A reading-order item: the resource it points at and its rendition properties. */
class ManifestLink(@JvmField val target: EpubHref, @JvmField val properties: LinkProperties)

class PublicationMetadata(@JvmField val title: String?, @JvmField val layout: EpubLayout?)

class EpubManifest(@JvmField val metadata: PublicationMetadata, @JvmField val readingOrder: List<ManifestLink>)

/** An opened EPUB: its manifest, the container its resources are read from and the token its session serves them under. */
class ReaderPublication(@JvmField val manifest: EpubManifest, private val container: ResourceContainer, @JvmField val token: String) : Closeable {
    fun read(href: String): ByteArray? = container.read(href)

    override fun close() = container.close()
}

/** Parses an EPUB container: META-INF/container.xml names the package document, whose spine is the reading order. */
class PublicationLoader(@Suppress("UNUSED_PARAMETER") parsers: ParserSet) {
    fun open(asset: ContainerAsset, task: OpenTask): Outcome = try {
        val container = asset.container
        val containerXml = container.read("META-INF/container.xml") ?: error("No META-INF/container.xml")
        val opfPath = Jsoup.parse(String(containerXml), "", Parser.xmlParser()).selectFirst("rootfile[full-path]")?.attr("full-path")
            ?: error("No package document")
        val opf = Jsoup.parse(String(container.read(opfPath) ?: error("Missing $opfPath")), "", Parser.xmlParser())
        val base = opfPath.substringBeforeLast('/', "")
        val items = opf.select("manifest > item").associate { it.attr("id") to it.attr("href") }
        val globalLayout = opf.select("meta[property=rendition:layout]").firstOrNull()?.text()?.trim()
        val readingOrder = opf.select("spine > itemref").mapNotNull { ref ->
            val href = items[ref.attr("idref")] ?: return@mapNotNull null
            val layout = ref.attr("properties").split(' ').firstOrNull { it.startsWith("rendition:layout-") }?.removePrefix("rendition:layout-")
            ManifestLink(EpubHref(if (base.isEmpty()) href else "$base/$href"), LinkProperties(if (layout == null) emptyMap() else mapOf("layout" to layout)))
        }
        if (readingOrder.isEmpty()) error("Empty reading order")
        val metadata = PublicationMetadata(opf.selectFirst("metadata > dc|title, metadata > title")?.text(), if (globalLayout == "pre-paginated") EpubLayout.FIXED else EpubLayout.REFLOWABLE)
        Success(ReaderPublication(EpubManifest(metadata, readingOrder), container, task.token))
    } catch (e: Exception) {
        Failure(e)
    }
}

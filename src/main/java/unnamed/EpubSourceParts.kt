// Written from its callers (EditorActionCoroutine.loadEpub, EpubSearchTask): an EPUB opened for reading and
// searching: its chapters (the navigation document's table of contents, else the reading order), its reading
// order, and its resources read from the zip.
package unnamed

import android.content.Context
import java.io.Closeable
import java.io.File
import java.net.URLDecoder
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser

/** A place in the book: the href of a resource (with its fragment, if any). */
class EpubRef(@JvmField val href: EpubHref)

/** A chapter or a reading-order document: its title (null when it has none) and where it is. */
class EpubChapter(@JvmField val title: String?, @JvmField val ref: EpubRef) {
    companion object {
        /** The resource the chapter is in (its href without the fragment). */
        @JvmStatic
        fun pathOf(chapter: EpubChapter): EpubPath = EpubPath(chapter.ref.href.href.substringBefore('#'))
    }
}

class EpubStructure(@JvmField val chapters: List<EpubChapter>, @JvmField val documents: List<EpubChapter>)

/** A resource path in the zip. */
class EpubPath(@JvmField val value: String) {
    /** Without "." segments and with ".." resolved against the segment before. */
    fun normalize(): EpubPath {
        val out = ArrayList<String>()
        for (part in value.split('/')) when (part) {
            "", "." -> {}
            ".." -> if (out.isNotEmpty()) out.removeAt(out.size - 1)
            else -> out.add(part)
        }
        return EpubPath(out.joinToString("/"))
    }

    /** With percent-escapes decoded ("%20" is a space). */
    fun unescaped(): EpubPath = EpubPath(runCatching { URLDecoder.decode(value.replace("+", "%2B"), "UTF-8") }.getOrDefault(value))

    override fun toString(): String = value
}

/** A resource of the zip; read gives Success(bytes) or Failure(the error). */
class EpubResource(private val zip: ZipFile, private val name: String) : Closeable {
    fun read(@Suppress("UNUSED_PARAMETER") range: Any?): Outcome = try {
        Success(zip.getInputStream(zip.getEntry(name)).use { it.readBytes() })
    } catch (e: Exception) {
        Failure(e)
    }

    override fun close() {}
}

class EpubResources(private val zip: ZipFile) {
    /** The resource at path, null when the zip has none. */
    fun find(path: EpubPath): EpubResource? = zip.getEntry(path.value)?.let { EpubResource(zip, it.name) }
}

/** An opened EPUB file. */
class EpubSource private constructor(private val zip: ZipFile, @JvmField val book: EpubStructure) : Closeable {
    @JvmField val resources = EpubResources(zip)

    override fun close() = zip.close()

    companion object {
        private fun xml(zip: ZipFile, path: String): Document? =
            zip.getEntry(path)?.let { e -> Jsoup.parse(zip.getInputStream(e).use { String(it.readBytes()) }, "", Parser.xmlParser()) }

        /** Opens file: container.xml names the package document; its spine is the reading order, its nav (or NCX) the chapters. */
        @JvmStatic
        fun open(file: File): EpubSource {
            val zip = ZipFile(file)
            try {
                val opfPath = xml(zip, "META-INF/container.xml")?.selectFirst("rootfile[full-path]")?.attr("full-path")
                    ?: error("No package document")
                val opf = xml(zip, opfPath) ?: error("Missing $opfPath")
                val base = opfPath.substringBeforeLast('/', "")
                fun resolve(dir: String, href: String): EpubHref {
                    val path = href.substringBefore('#')
                    val normalized = EpubPath(if (dir.isEmpty()) path else "$dir/$path").normalize().value
                    return EpubHref(if (href.contains('#')) normalized + "#" + href.substringAfter('#') else normalized)
                }
                val items = opf.select("manifest > item").associate { it.attr("id") to it.attr("href") }
                val documents = opf.select("spine > itemref").mapNotNull { ref ->
                    items[ref.attr("idref")]?.let { EpubChapter(null, EpubRef(resolve(base, it.substringBefore('#')))) }
                }
                fun pathOf(href: String) = EpubPath(if (base.isEmpty()) href else "$base/$href").normalize().value
                val navHref = opf.select("manifest > item").firstOrNull { it.attr("properties").split(' ').contains("nav") }?.attr("href")
                // EPUB 3: the navigation document's links; EPUB 2: the NCX the spine names (its navPoints).
                val ncxHref = items[opf.selectFirst("spine")?.attr("toc").orEmpty()]
                val chapters = navHref?.let { href ->
                    val navPath = pathOf(href)
                    val navs = xml(zip, navPath)?.select("nav")
                    val toc = navs?.firstOrNull { it.attr("epub:type").trim().split(Regex("\\s+")).contains("toc") } ?: navs?.firstOrNull()
                    toc?.select("a[href]")?.map { a ->
                        EpubChapter(a.text().trim().ifEmpty { null }, EpubRef(resolve(navPath.substringBeforeLast('/', ""), a.attr("href"))))
                    }
                } ?: ncxHref?.let { href ->
                    val ncxPath = pathOf(href)
                    xml(zip, ncxPath)?.select("navPoint")?.mapNotNull { point ->
                        val src = point.selectFirst("> content")?.attr("src") ?: return@mapNotNull null
                        EpubChapter(point.selectFirst("> navLabel > text")?.text()?.trim()?.ifEmpty { null },
                            EpubRef(resolve(ncxPath.substringBeforeLast('/', ""), src)))
                    }
                }.orEmpty()
                return EpubSource(zip, EpubStructure(chapters.ifEmpty { documents }, documents))
            } catch (e: Throwable) {
                zip.close()
                throw e
            }
        }
    }
}

/** The import checks' inspection of the EPUB file, with the opened book's structure (EpubInspection.load). */
fun inspectEpub(source: EpubSource, file: File): EpubInspection {
    @Suppress("UNCHECKED_CAST")
    val inspection = runBlocking(block = EpubImporter(file, null, 8) as suspend CoroutineScope.() -> EpubInspection)
    inspection.structure = source.book
    return inspection
}

/** The book inspection a reader's cursor keeps. */
var CursorHolder.inspection: EpubInspection?
    get() = value as? EpubInspection
    set(inspection) {
        value = inspection
    }

/** jsoup's HTML parser under the name EpubSearchTask uses. */
object HtmlText {
    @JvmStatic
    fun parse(html: String): Document = Jsoup.parse(html)
}

/** Chapter labels given as "href<TAB>label" lines: the label of the chapter at href (its fragment ignored), or null. */
object ChapterLabels {
    @JvmStatic
    fun match(href: String, labels: List<String>): String? {
        val path = href.substringBefore('#')
        return labels.firstNotNullOfOrNull { line ->
            val tab = line.indexOf('\t')
            if (tab > 0 && line.substring(0, tab).substringBefore('#') == path) line.substring(tab + 1).trim().ifEmpty { null } else null
        }
    }
}

/** A format string in the app's language (Localizer.format). */
object LocalizedFormat {
    @JvmStatic
    fun format(chinese: String, english: String, args: Array<Any?>): String = Localizer.format(chinese, english, *args)
}

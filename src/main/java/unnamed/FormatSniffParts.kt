// Written from their callers (RuleChain, OpdsSniffer, JsonContentNegotiator, ResumeContinuation4): Readium's format
// sniffing (hints, readable content, Try results, format traits and the default sniffers RuleChain lists) under the
// names those files use, with only the members they call.
@file:Suppress("ClassName")

package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Readium's Try<S> as RuleChain uses it (it imports it as Outcome): Outcome.Success or Outcome.Failure. */
sealed class FormatTry<out T> {
    class Success<out T>(@JvmField val value: T) : FormatTry<T>()
    class Failure(@JvmField val error: Any?) : FormatTry<Nothing>()
}

/** Readium's Try<S, F> (OpdsSniffer's Outcome; JsonContentNegotiator imports it as Outcome, Success and Failure). */
sealed class ValueOrError<out V, out E>

class Succeeded<out V>(@JvmField val value: V) : ValueOrError<V, Nothing>()

class Failed<out E>(@JvmField val value: E) : ValueOrError<Nothing, E>() {
    /** The error, under the name JsonContentNegotiator reads it by. */
    val error: E get() = value
}

/** Readium's Error: what went wrong (a message or another error). */
open class AppError(@JvmField val cause: Any?) {
    override fun toString(): String = "${javaClass.simpleName}($cause)"
}

/** Reading the content failed. */
open class SourceError(cause: Any?) : AppError(cause)

class SourceReadError(cause: Throwable?) : SourceError(cause)

/** The content is not what its format says (Readium's DecodeError). */
class MalformedDataError(reason: String?) : AppError(reason)

/** Readium's Readable: content read in full (range null) or in part. */
interface ReadableSource {
    suspend fun read(range: LongRange?): ValueOrError<ByteArray, SourceError>
}

/** Readium's Container: the entries of an archive by path. */
interface ContentContainer {
    val entries: Set<String>
}

/** Readium's FormatHints: the media types and file extensions declared for some content. */
class DetectionRequest(private val mediaTypes: List<String>, private val extensions: List<String>) {
    fun hasExtension(extension: String): Boolean = extensions.any { it.equals(extension, ignoreCase = true) }

    fun hasMediaType(mediaType: String): Boolean {
        val wanted = MediaType.parse(mediaType) ?: return false
        return mediaTypes.any { declared -> MediaType.parse(declared)?.matches(wanted) == true }
    }

    fun hasMimeType(mediaType: String): Boolean = hasMediaType(mediaType)
}

/** Readium's Format specification: one trait a format has (JSON, ZIP, EPUB...). */
data class FormatTrait(val name: String)

object TextTags {
    @JvmField val json = FormatTrait("json")
}

object ProblemTags {
    @JvmField val problem = FormatTrait("problem-details")
}

object JsonFormatTraits {
    @JvmField val json = TextTags.json
    @JvmField val opdsFeed = FormatTrait("opds2-feed")
}

object AuthFormatTraits {
    @JvmField val opdsAuthentication = FormatTrait("opds-authentication")
}

object PublicationFormatTraits {
    @JvmField val opdsPublication = FormatTrait("opds2-publication")
}

/** The media types JsonContentNegotiator gives its formats (it imports them as ContentKind). */
object JsonMediaTypes {
    @JvmField val JSON: MediaType = MediaType.parse("application/json")!!
    @JvmField val PROBLEM_JSON: MediaType = MediaType.parse("application/problem+json")!!
}

/** Readium's sniffer: a format from the hints (evaluate, or sniff), refined from the content or the archive. */
interface FileTypeDetector {
    fun evaluate(request: DetectionRequest): FileType? = sniff(request)

    fun sniff(request: DetectionRequest): FileType? = null

    suspend fun evaluateSuspend(mediaTypeValue: FileType, source: ReadableSource): FormatTry<FileType> =
        when (val sniffed = sniffContent(mediaTypeValue, source)) {
            is Succeeded -> FormatTry.Success(sniffed.value)
            is Failed -> FormatTry.Failure(sniffed.value)
        }

    suspend fun sniffContent(type: FileType, source: ReadableSource): ValueOrError<FileType, SourceError> = Succeeded(type)

    suspend fun evaluateWith(mediaTypeValue: FileType, container: ContentContainer): FormatTry<FileType> = FormatTry.Success(mediaTypeValue)
}

/** JsonContentNegotiator's side of a sniffer: detect from the hints, refine from the content. */
interface FileTypeRule {
    fun detect(request: DetectionRequest): FileType?

    suspend fun refine(type: FileType, source: ReadableSource): ValueOrError<FileType, AppError>
}

/** What JsonContentNegotiator checks before reading: whether the format is already known, whether the content can be read. */
object FormatChecks {
    /** A format with traits is known already: only an unknown one is read. */
    @JvmStatic
    fun isResolved(type: FileType): Boolean = type.specs.isNotEmpty()

    @JvmStatic
    suspend fun isTextual(source: ReadableSource): Boolean = hasContent(source)
}

/** Whether the whole content can be read, and is not empty. */
suspend fun hasContent(source: ReadableSource): Boolean = (source.read(null) as? Succeeded)?.value?.isNotEmpty() == true

/** Readium's sniffers leave a format alone unless it is exactly the one trait they refine. */
fun skipContentCheck(type: FileType, trait: FormatTrait): Boolean = type.specs.size != 1 || !type.specs.contains(trait)

/** Why JSON could not be decoded: it is malformed, or there is none. */
sealed class DecodeFailure

class MalformedJson(@JvmField val reason: String?) : DecodeFailure()

object EmptyJson : DecodeFailure()

object JsonDecoder {
    /** The bytes as a UTF-8 JSON object. */
    fun decode(bytes: ByteArray): ValueOrError<JSONObject, DecodeFailure> {
        val text = String(bytes, Charsets.UTF_8).trim()
        if (text.isEmpty()) return Failed(EmptyJson)
        return try {
            Succeeded(JSONObject(text))
        } catch (e: org.json.JSONException) {
            Failed(MalformedJson(e.message))
        }
    }
}

/** A link of a Readium Web Publication manifest as a sniffer reads it: its media type and relations (ManifestLink is the EPUB reading-order item). */
class FeedLink(@JvmField val mediaType: MediaType?, @JvmField val rels: Set<String>)

/** A Readium Web Publication manifest, the parts a sniffer reads: its links, reading order and resources. */
class JsonManifest(@JvmField val links: List<FeedLink>, @JvmField val preferredLinks: List<FeedLink>, @JvmField val fallbackLinks: List<FeedLink>)

/** Why content is no manifest. */
sealed class ManifestError

class ReadingFailed(@JvmField val cause: Throwable) : ManifestError()

object InvalidContent : ManifestError()

/** The bytes as a manifest: a JSON object with a metadata object. */
fun parseManifest(bytes: ByteArray): ValueOrError<JsonManifest, ManifestError> {
    val json = when (val decoded = JsonDecoder.decode(bytes)) {
        is Succeeded -> decoded.value
        is Failed -> return Failed(InvalidContent)
    }
    if (json.optJSONObject("metadata") == null) return Failed(InvalidContent)
    fun links(key: String): List<FeedLink> {
        val array = json.optJSONArray(key) ?: JSONArray()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map { link ->
            val rel = link.opt("rel")
            val rels = when (rel) {
                is JSONArray -> (0 until rel.length()).map { rel.optString(it) }.toSet()
                is String -> setOf(rel)
                else -> emptySet()
            }
            FeedLink(link.optString("type").takeIf { it.isNotEmpty() }?.let { MediaType.parse(it) }, rels)
        }
    }
    return Succeeded(JsonManifest(links("links"), links("readingOrder"), links("resources")))
}

fun findByRel(rel: String, links: List<FeedLink>): FeedLink? = links.firstOrNull { rel in it.rels }

fun parseMediaType(mediaType: String): MediaType = MediaType.parse(mediaType)!!

/** Whether the content is a JSON object that has all the keys. */
suspend fun containsJsonKeys(source: ReadableSource, vararg keys: String): ValueOrError<Boolean, SourceError> =
    when (val read = source.read(null)) {
        is Failed -> read
        is Succeeded -> when (val decoded = JsonDecoder.decode(read.value)) {
            is Succeeded -> Succeeded(keys.all { decoded.value.has(it) })
            is Failed -> Succeeded(false)
        }
    }

/**
 * Runs sniffers over an archive in order (StateMachineContinuation is its frame: the format so far and the
 * sniffer's index): a sniffer's answer is taken when it refines the format so far; a failure ends the run.
 */
class StateOwner(private vararg val sniffers: FileTypeDetector) {
    suspend fun process(fileType: FileType, container: ContentContainer): FormatTry<FileType> {
        var current = fileType
        for (index in sniffers.indices) {
            when (val next = sniffers[index].evaluateWith(current, container)) {
                is FormatTry.Failure -> return next
                is FormatTry.Success -> if (next.value.supersedes(current)) current = next.value
            }
        }
        return FormatTry.Success(current)
    }
}

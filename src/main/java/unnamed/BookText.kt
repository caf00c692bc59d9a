package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

// Written from their callers: the small text rules of the living-reference books (slugs, version
// labels, page numbers, reading-state keys, the book's language).

private val slugPattern = Regex("[a-z0-9]+(?:-[a-z0-9]+)*")

object SlugValidator {
    /** Lowercase letters and digits in runs joined by single hyphens ("acl-en"). */
    @JvmStatic
    fun isValid(slug: String?): Boolean = slug != null && slugPattern.matches(slug)
}

fun String.isValidSlug(): Boolean = SlugValidator.isValid(this)

/** The trimmed version text, or null when there is none. */
fun normalizeVersion(version: String?): String? = version?.trim()?.takeIf { it.isNotEmpty() }

/** A version the server sends either as a string ("3.2") or as a number (3.2), kept as its text. */
object VersionStringSerializer : KSerializer<String?> {
    override val descriptor = PrimitiveSerialDescriptor("VersionString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String? {
        if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement()
            return if (element is JsonPrimitive && element !is JsonNull) element.content else null
        }
        return decoder.decodeString()
    }

    override fun serialize(encoder: Encoder, value: String?) {
        if (value == null) encoder.encodeNull() else encoder.encodeString(value)
    }
}

object PageNumberParser {
    /** A positive ordinal, else null. */
    @JvmStatic
    fun parseOrdinal(ordinal: Int?): Int? = ordinal?.takeIf { it > 0 }

    /** The leading whole number of a chapter number such as "3" or "3.2"; null when it has none. */
    @JvmStatic
    fun parseNumber(number: String?): Int? =
        number?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull()?.takeIf { it > 0 }
}

/** The reading-state key of an entry of a book: "bookId/entryId". */
fun String.forKey(workId: String): String = "$workId/$this"

fun entryKey(slug: String, entryId: Any): String = "$slug/$entryId"

/**
 * The language a book is read in: its own language tag when it names one, else an "-en" slug is
 * English and any other is Chinese.
 */
fun toLocaleSettings(slug: String, language: String?): LocaleSettings {
    val tag = language?.trim()?.lowercase().orEmpty()
    return when {
        tag.startsWith("en") -> LocaleSettings.EN
        tag.startsWith("zh") -> LocaleSettings.ZH_HANS
        slug.endsWith("-en") -> LocaleSettings.EN
        else -> LocaleSettings.ZH_HANS
    }
}

/**
 * The file-system name of a book cache owner or resource: the SHA-256 hex of the id, so any path
 * or query ("/api/living-reference-works?language=en") is one safe name of 64 characters.
 */
object BookCacheNames {
    @JvmStatic
    fun sanitizeName(id: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(id.toByteArray()).joinToString("") { "%02x".format(it) }
}

fun ownerHash(owner: String): String = BookCacheNames.sanitizeName(owner)

/** The edition switch of a book's menu: the book's reading language, whose counterpart is offered. */
object ChineseEditionHelper {
    @JvmStatic
    fun resolve(slug: String, language: String?): BookEdition = BookEdition(toLocaleSettings(slug, language), slug)
}

class BookEdition(@JvmField val locale: LocaleSettings, private val slug: String = "") {
    /** An English book's counterpart is its Chinese edition. */
    fun hasChineseEdition(): Boolean = locale.isEnglish()

    /** The counterpart edition's slug (ChapterOverflowMenu's menu): "acl-en" for "acl" and back; null when none. */
    fun variantId(): String? = when {
        slug.isEmpty() -> null
        locale.isEnglish() -> if (slug.endsWith("-en") && slug.length > 3) slug.dropLast(3) else null
        else -> "$slug-en"
    }
}

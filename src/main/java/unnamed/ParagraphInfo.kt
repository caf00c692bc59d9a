package unnamed

import org.json.JSONObject

/**
 * Written from its callers (Readium's Locator): a place in a publication, by the resource's href
 * and media type, a title, its locations and the text around it.
 */
data class ParagraphInfo @JvmOverloads constructor(
    @JvmField val href: Any,
    @JvmField val mediaType: Any?,
    @JvmField val title: String? = null,
    @JvmField val locations: ProgressInfo = ProgressInfo(),
    @JvmField val text: TextContext = TextContext(),
) {
    /** The locator's JSON as ReaderOpenContinuation keeps the reader's place (Locator.toJSON). */
    fun locator(): JSONObject = toJson()

    /** Readium's Locator.toJSON: href, type, title, locations and text; absent values are left out. */
    fun toJson(): JSONObject {
        val json = JSONObject().put("href", href.toString()).putOpt("type", mediaType?.toString()).putOpt("title", title)
        val locationsJson = locations.toJson()
        if (locationsJson.length() > 0) json.put("locations", locationsJson)
        val textJson = text.toJson()
        if (textJson.length() > 0) json.put("text", textJson)
        return json
    }
}

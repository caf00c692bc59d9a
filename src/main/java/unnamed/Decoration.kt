package unnamed

import org.json.JSONObject

/**
 * Written from its callers (Readium's navigator Decoration): something drawn over a place in the
 * publication, by id, its locator and its style (whose class picks the HTML template).
 */
data class Decoration(
    @JvmField val id: String,
    @JvmField val locator: ParagraphInfo,
    @JvmField val style: Any,
    @JvmField val extras: Map<String, Any?> = emptyMap(),
) {
    fun toJson(): JSONObject = JSONObject()
        .put("id", id)
        .put("locator", locator.toJson())
        .putOpt("style", style::class.qualifiedName)
}

/** Readium's DecorationChange.Added: a decoration to add to its group in the page. */
class DecorationChange(@JvmField val decoration: Decoration)

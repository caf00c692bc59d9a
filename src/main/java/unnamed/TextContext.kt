package unnamed

import org.json.JSONObject

/** Written from its callers (Readium's Locator.Text): the text before, at and after a locator. */
data class TextContext(
    @JvmField val before: String? = null,
    @JvmField val highlight: String? = null,
    @JvmField val after: String? = null,
) {
    fun toJson(): JSONObject = JSONObject().putOpt("before", before).putOpt("highlight", highlight).putOpt("after", after)
}

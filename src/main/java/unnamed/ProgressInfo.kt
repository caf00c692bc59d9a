package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * Written from its callers (Readium's Locator.Locations): where in a resource a locator points,
 * as fragments ("page=3"), progression in the resource, position in the publication, total
 * progression and any other keys.
 */
data class ProgressInfo(
    @JvmField val fragments: List<String> = emptyList(),
    @JvmField val progression: Double? = null,
    @JvmField val position: Int? = null,
    @JvmField val totalProgression: Double? = null,
    @JvmField val otherLocations: Map<String, Any?> = emptyMap(),
) {
    /** The Java callers' form: mask bits 2 to 4 leave position, totalProgression and otherLocations at their defaults. */
    constructor(fragments: List<String>, progression: Double?, position: Int?, mask: Int) :
        this(fragments, progression, if (mask and 4 != 0) null else position)

    fun toJson(): JSONObject {
        val json = JSONObject(otherLocations)
        if (fragments.isNotEmpty()) json.put("fragments", JSONArray(fragments))
        json.putOpt("progression", progression)
        json.putOpt("position", position)
        json.putOpt("totalProgression", totalProgression)
        return json
    }
}

/** The name Readium's own code gives ProgressInfo. */
typealias Locations = ProgressInfo

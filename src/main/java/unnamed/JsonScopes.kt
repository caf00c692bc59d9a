package unnamed

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

// Written from their caller (MultiFunction kind 2, a buildJsonObject block, whose receiver is kotlinx's
// JsonObjectBuilder): the marker a JSON object is tagged with, and the write that puts it in.

/** A marker node's tag: the key it is written under and its value. */
enum class MarkerNode(@JvmField val key: String, @JvmField val value: String) {
    ENTRY("type", "entry")
}

object JsonScopes {
    @JvmStatic
    fun write(builder: JsonObjectBuilder, node: MarkerNode) {
        builder.put(node.key, JsonPrimitive(node.value))
    }
}

// Stand-in: the app's shared Json (its holder class is missing from the tree). The settings are the
// ones ArticleTransform's builder case sets: unknown keys ignored, nulls left out, lenient reading.
// Java callers take it as the app's JsonCodec (codec), Kotlin callers as the served kotlinx Json.
package unnamed

import kotlinx.serialization.json.Json

object JsonSerializerHolder {
    @JvmField
    val codec: JsonCodec = DefaultJsonCodec(
        JsonSettings(ignoreUnknownKeys = true, explicitNulls = false).apply { isLenient = true },
        kotlinx.serialization.modules.EmptySerializersModule()
    )

    @JvmField
    val json: Json = JsonBridge.of(codec)
}

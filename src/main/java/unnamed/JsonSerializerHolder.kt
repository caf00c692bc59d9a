// Stand-in: the app's shared Json instances (their holders are missing from the tree).
// JsonSerializerHolder has the settings ArticleTransform's builder case sets (unknown keys ignored,
// nulls left out, lenient reading); Java callers take it as the app's JsonCodec (codec), Kotlin
// callers as the served kotlinx Json (json). readerJson, the living-reference reader's Json, has the
// settings of ReaderDataMapper's builder case: the same, and it writes default values too.
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

object JsonSerializerHolder {
    @JvmField
    val codec: JsonCodec = DefaultJsonCodec(
        JsonSettings(ignoreUnknownKeys = true, explicitNulls = false).apply { isLenient = true },
        EmptySerializersModule()
    )

    @JvmField
    val json: Json = JsonBridge.of(codec)
}

val readerJson: Json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    isLenient = true
    encodeDefaults = true
}

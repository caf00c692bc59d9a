// Stand-in: the parts of the decompiled kotlinx Json copy (JsonCodec) that the tree lacks. Reading
// and writing go through the served kotlinx.serialization Json, built from JsonCodec's settings, so
// the DTOs' generated serializers and their @SerialName names apply.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package unnamed

import java.util.WeakHashMap
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/** kotlinx JsonConfiguration / JsonBuilder: the settings a JsonCodec reads and writes with. */
class JsonSettings @JvmOverloads constructor(
    @JvmField var encodeDefaults: Boolean = false,
    @JvmField var ignoreUnknownKeys: Boolean = false,
    @JvmField var explicitNulls: Boolean = true,
    @JvmField var prettyPrintIndent: String = "    ",
    @JvmField var coerceInputValues: Boolean = false,
    @JvmField var classDiscriminator: String = "type",
    @JvmField var useAlternativeNames: Boolean = true,
    @JvmField var classDiscriminatorMode: ClassDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
) {
    @JvmField var isLenient: Boolean = false
    @JvmField var prettyPrint: Boolean = false
}

/** Json.Default: a JsonCodec with the default settings. */
class DefaultJsonCodec(configuration: JsonSettings, module: SerializersModule) : JsonCodec(configuration, module)

/** kotlinx DescriptorSchemaCache: per-codec cache of descriptor-derived data. */
class SchemaCache(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField val entries: MutableMap<SerialDescriptor, MutableMap<String, Any>> = java.util.concurrent.ConcurrentHashMap()
}

/** The served kotlinx Json that does a codec's work, made once per codec. */
internal object JsonBridge {
    private val made = WeakHashMap<JsonCodec, Json>()

    @Synchronized
    fun of(codec: JsonCodec): Json = made.getOrPut(codec) {
        val s = codec.configuration
        Json {
            encodeDefaults = s.encodeDefaults
            ignoreUnknownKeys = s.ignoreUnknownKeys
            explicitNulls = s.explicitNulls
            prettyPrint = s.prettyPrint
            if (s.prettyPrint) prettyPrintIndent = s.prettyPrintIndent
            coerceInputValues = s.coerceInputValues
            classDiscriminator = s.classDiscriminator
            useAlternativeNames = s.useAlternativeNames
            classDiscriminatorMode = s.classDiscriminatorMode
            isLenient = s.isLenient
            serializersModule = codec.serializersModule
        }
    }
}

enum class JsonWriteMode {
    OBJ, LIST, MAP, POLY_OBJ;

    class Entries {
        fun count(): Int = entries.size
    }

    companion object {
        @JvmField val ENTRIES = Entries()
    }
}

/** The input of one decode; position is how far it has been read. */
class JsonTokenReader(@JvmField val source: String) {
    @JvmField var position: Int = 0

    /** Skips whitespace; 10 at the end of the input, else 0 (an unexpected token). */
    fun consumeNextToken(): Int {
        while (position < source.length && source[position].isWhitespace()) position++
        if (position >= source.length) return 10
        position++
        return 0
    }

    companion object {
        @JvmStatic
        fun fail(reader: JsonTokenReader, message: String, position: Int, hint: String?, defaults: Int): Nothing {
            val at = if (defaults and 2 != 0) reader.position else position
            throw kotlinx.serialization.SerializationException(
                "Unexpected JSON token at offset $at: $message" + if (hint.isNullOrEmpty()) "" else "\n$hint"
            )
        }
    }
}

/** Decodes the reader's whole input as one value. */
class JsonObjectDecoder(
    private val codec: JsonCodec,
    @Suppress("UNUSED_PARAMETER") mode: JsonWriteMode,
    private val reader: JsonTokenReader,
    @Suppress("UNUSED_PARAMETER") descriptor: SerialDescriptor,
    @Suppress("UNUSED_PARAMETER") discriminator: Any?
) {
    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        val value = JsonBridge.of(codec).decodeFromString(deserializer, reader.source.substring(reader.position))
        reader.position = reader.source.length
        return value
    }
}

/** Output text in a char buffer taken from CharBufferPool. */
class JsonStringWriter(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flags: Byte) {
    @JvmField var buffer: CharArray = CharArray(0)
    private var size = 0

    fun write(text: String) {
        if (size + text.length > buffer.size) buffer = buffer.copyOf(maxOf(buffer.size * 2, size + text.length))
        text.toCharArray(buffer, size)
        size += text.length
    }

    override fun toString(): String = String(buffer, 0, size)

    fun release() = CharBufferPool.INSTANCE.release(buffer)
}

class BufferDeque : java.util.ArrayDeque<CharArray>()

/** Shared pool of output buffers, up to 16K chars in all. */
class CharBufferPool private constructor() {
    @JvmField val arrays = BufferDeque()
    @JvmField var charTotal = 0

    fun release(array: CharArray) {
        synchronized(this) {
            if (charTotal + array.size < 16384) {
                charTotal += array.size
                arrays.addLast(array)
            }
        }
    }

    companion object {
        @JvmField val INSTANCE = CharBufferPool()
    }
}

class JsonTextComposer(@JvmField val writer: JsonStringWriter)

/** Encodes one value as JSON text into the composer's writer. */
class JsonObjectEncoder(
    private val composer: JsonTextComposer,
    private val codec: JsonCodec,
    @Suppress("UNUSED_PARAMETER") mode: JsonWriteMode,
    @Suppress("UNUSED_PARAMETER") modeReuseCache: Array<JsonObjectEncoder?>
) {
    fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        composer.writer.write(JsonBridge.of(codec).encodeToString(serializer, value))
    }
}

package unnamed

import java.lang.reflect.Type
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converters that read and write bodies as JSON through kotlinx serialization. format is
 * a StringFormat; anything else (the app's own codec holder) falls back to a lenient Json.
 */
class JsonConverterFactory(val mediaType: jh4, format: Any?) : Converter.Factory() {
    private val format: StringFormat = format as? StringFormat ?: Json { ignoreUnknownKeys = true }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val serializer = format.serializersModule.serializer(type)
        return Converter<ResponseBody, Any?> { body -> body.use { format.decodeFromString(serializer, it.string()) } }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        val serializer = format.serializersModule.serializer(type)
        return Converter<Any?, RequestBody> { value -> format.encodeToString(serializer, value).toRequestBody(mediaType.mediaType) }
    }
}

package unnamed

import java.lang.reflect.Type
import kotlinx.serialization.serializer
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converters that read and write bodies as JSON through the app's JsonCodec (ServiceFactory2
 * case 10 passes the container's codec), with the serializer its module gives for each type.
 */
class JsonConverterFactory(val mediaType: jh4, private val codec: JsonCodec) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val serializer = codec.serializersModule.serializer(type)
        return Converter<ResponseBody, Any?> { body -> body.use { codec.decodeFromString(it.string(), serializer) } }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        val serializer = codec.serializersModule.serializer(type)
        return Converter<Any?, RequestBody> { value -> codec.encodeToString(serializer, value).toRequestBody(mediaType.mediaType) }
    }
}

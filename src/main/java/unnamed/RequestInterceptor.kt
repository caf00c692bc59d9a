package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * RemoteResourceClient's interceptor: every reader request carries the app language
 * (X-KneeDaily-Language, the header the API side's Vary names) unless it already has one.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("X-KneeDaily-Language") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("X-KneeDaily-Language", LocaleSettings.current().code).build())
    }
}

package unnamed

import okhttp3.OkHttpClient

/** Coil's default network client (SerializerFactory kind 9): calls go through a new OkHttp client. */
object CoilNetwork {
    @JvmStatic
    fun defaultClient(): Any = CallFactoryNetworkClient(HttpClient(OkHttpClient()))
}

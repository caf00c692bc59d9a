package net.lorlavan.knee.data.notifications

import okhttp3.OkHttpClient

/** OkHttp clients for the reader host, configured by the caller (ContentNotificationWorker). */
object ReaderServices {
    fun httpClient(configure: OkHttpClient.Builder.() -> Unit): OkHttpClient =
        OkHttpClient.Builder().apply(configure).build()
}

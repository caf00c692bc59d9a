package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

/**
 * Body kept as raw JSON text; absent etag or requestPath decode as null.
 */
@Serializable
data class BookResource(
    val json: String,
    val etag: String? = null,
    val requestPath: String? = null,
) {
    companion object {
        /** The resource with requestPath replaced, as BookResourceCache stores and reads it. */
        @JvmStatic
        fun withRequestPath(resource: BookResource, requestPath: String?): BookResource = resource.copy(requestPath = requestPath)
    }
}

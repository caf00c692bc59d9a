package unnamed

import net.lorlavan.knee.data.livingreference.BookResource

/** What RemoteResourceClient.fetch got: the server's 304 for the caller's ETag, or a fresh body. */
sealed interface ResourceResult

/** 304 Not Modified: the caller's cached copy is still current. */
object NotModified : ResourceResult

/** A 2xx body with its ETag. */
data class Fetched(val resource: BookResource) : ResourceResult

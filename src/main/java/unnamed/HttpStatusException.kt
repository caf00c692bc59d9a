package unnamed

import java.io.IOException

/** A non-success HTTP status from RemoteResourceClient. */
class HttpStatusException(val statusCode: Int) : IOException("HTTP $statusCode") {
    val code: Int get() = statusCode
}

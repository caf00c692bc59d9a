package unnamed

import java.io.IOException

/**
 * A non-success HTTP status: from RemoteResourceClient, and (as HttpStatusError) from ApiService
 * calls, which callers such as SavePubMedArticle catch under this name to read the code.
 */
open class HttpStatusException(val statusCode: Int, message: String) : IOException(message) {
    constructor(statusCode: Int) : this(statusCode, "HTTP $statusCode")

    val code: Int get() = statusCode
}

/*
 * Calls imageLoader.b with the request and branches on the result's type: a t47 passes response.a
 * and request.a through hh4.g into PainterSuccess, and a z02 gives an ErrorPainter whose result is
 * null when response.a is null.
 */
package unnamed

object ResponseMapper {
    suspend fun mapResponse(
        imageLoader: g86,
        request: lv2
    ): Any {
        return when (val response = imageLoader.b(request)) {
            is t47 -> {
                val result = hh4.g(response.a, request.a, 1)
                PainterSuccess(result, response)
            }
            is z02 -> {
                val error = response.a
                val result = error?.let { hh4.g(it, request.a, 1) }
                ErrorPainter(result, response)
            }
        }
    }
}

/*
 * Loads a deep-read article by trying the full detail first, falling back to the preview only on a
 * 404, and upgrading a member preview to full detail when an access token is present. Each fetcher
 * reads the current locale code at call time. Every catch rethrows CancellationException, so
 * coroutine cancellation still propagates while other failures become result values.
 */
package unnamed

import java.util.concurrent.CancellationException
import net.lorlavan.knee.data.api.DeepReadDetailDto
import net.lorlavan.knee.data.api.DeepReadPreviewDto

class DeepReadRepository2(api: DeepReadRepository) {
    val detailFetcher: suspend (Int) -> DeepReadDetailDto = { api.getDetail(it, LocaleSettings.current().code) }
    val previewFetcher: suspend (Int) -> DeepReadPreviewDto = { api.getPreview(it, LocaleSettings.current().code) }
    val memberFetcher: suspend (String, Int, String) -> DeepReadDetailDto = { type, id, token ->
        api.fetchDetailWithAuth("member/$type", id, token, LocaleSettings.current().code)
    }

    suspend fun loadArticle(id: Int, accessToken: String?): DeepReadLoadResult {
        // Non-positive ids return NotFound without any network call.
        if (id <= 0) return DeepReadLoadResult.NotFound
        try {
            val detail = detailFetcher(id)
            // A detail whose id differs throws IllegalStateException here, which the next catch
            // turns into Error because it is not an HttpStatusException.
            return detail.toDetailResult(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only a missing detail (404) falls back to the preview.
            if (e !is HttpStatusException || e.statusCode != 404) {
                return DeepReadLoadResult.Error(
                    message = if (LocaleSettings.prefersEnglish()) {
                        "Unable to load this article right now. Please try again later."
                    } else {
                        "暂时无法加载精读，请稍后重试"
                    },
                )
            }
        }

        val preview = try {
            previewFetcher(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any preview failure other than cancellation ends in NotFound.
            return DeepReadLoadResult.NotFound
        }

        if (preview.id != id || preview.accessLevel != "member") return DeepReadLoadResult.NotFound
        // The matching key also forms the member/<key> path for the member fetch.
        val type = DownloadRequest.entries.firstOrNull { it.key == preview.downloadKey } ?: return DeepReadLoadResult.NotFound
        return if (accessToken.isNullOrBlank()) {
            DeepReadLoadResult.Preview(preview)
        } else {
            try {
                memberFetcher(type.key, id, accessToken).toDetailResult(id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed member fetch, including an id mismatch, falls back to the preview.
                DeepReadLoadResult.Preview(preview)
            }
        }
    }

    companion object {
        fun DeepReadDetailDto.toDetailResult(requestedId: Int): DeepReadLoadResult =
            if (id == requestedId) {
                DeepReadLoadResult.Detail(this)
            } else {
                error(
                    if (LocaleSettings.prefersEnglish()) {
                        "Mismatched content response"
                    } else {
                        "内容响应不一致"
                    },
                )
            }
    }
}

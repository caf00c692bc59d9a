package unnamed

import net.lorlavan.knee.data.api.DeepReadDetailDto
import net.lorlavan.knee.data.api.DeepReadPreviewDto

/** What DeepReadRepository2.loadArticle gives: the detail, the member preview, not found, or an error message. */
sealed class DeepReadLoadResult {
    object NotFound : DeepReadLoadResult()
    data class Error(val message: String) : DeepReadLoadResult()
    data class Preview(val preview: DeepReadPreviewDto) : DeepReadLoadResult()
    data class Detail(val detail: DeepReadDetailDto) : DeepReadLoadResult()
}

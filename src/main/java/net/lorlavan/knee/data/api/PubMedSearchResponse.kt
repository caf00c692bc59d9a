package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to defaults: an empty first page, twenty per page.
 */
@Serializable
data class PubMedSearchResponse(
    val total: Int = 0,
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 20,
    val items: List<PubMedSearchArticle> = emptyList() // PubMedSearch reads them as PubMed articles (pmid, doi, flags)
)

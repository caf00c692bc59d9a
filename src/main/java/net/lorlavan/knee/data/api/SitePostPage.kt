package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Pagina di post del sito, con dati di paginazione. */
@Serializable
data class SitePostPage(
    val enabled: Boolean,
    val items: List<SitePostDto>,
    val total: Int,
    val page: Int,
    @SerialName("per_page") val perPage: Int,
    val pages: Int,
)

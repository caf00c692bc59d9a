package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only pmid and title must be present; absent keys decode as null, empty lists or false.
 * Properties with SerialName keep their snake_case JSON key if renamed. The fields Java screens read are plain fields.
 */
@Serializable
data class PubMedSearchArticle(
    @JvmField val pmid: String,
    @JvmField val title: String,
    @JvmField val journal: String? = null,
    @SerialName("pub_date") @JvmField val pubDate: String? = null,
    val authors: List<String> = emptyList(),
    val `abstract`: String? = null,
    @JvmField val doi: String? = null,
    val keywords: List<String> = emptyList(),
    @JvmField val pmcid: String? = null,
    @SerialName("full_text_url") val fullTextUrl: String? = null,
    @SerialName("full_text_source") val fullTextSource: String? = null,
    @SerialName("publication_types") @JvmField val publicationTypes: List<String> = emptyList(),
    @SerialName("internal_article_id") @JvmField val internalArticleId: Int? = null,
    @SerialName("is_saved") @JvmField val isSaved: Boolean = false,
    @SerialName("is_in_reading_queue") @JvmField val isInReadingQueue: Boolean = false,
) {
    /** The abstract under the name Java screens read (`abstract` is a Java keyword); not serialized. */
    @kotlinx.serialization.Transient @JvmField val abstractText: String? = `abstract`

    /** The article's PubMed page (BatchAction kind 19 opens it); not serialized. */
    @kotlinx.serialization.Transient @JvmField val url: String = "https://pubmed.ncbi.nlm.nih.gov/" + pmid.trim() + "/"
}

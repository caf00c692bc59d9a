/*
 * Holds the decoded reply to a PubMed import request.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.Serializable

/**
 * A missing item key decodes as null, but detail is required.
 */
@Serializable
data class PubMedImportResponse(
    val item: RemoteLibraryItem? = null,
    val detail: ArticleDetailDto,
)

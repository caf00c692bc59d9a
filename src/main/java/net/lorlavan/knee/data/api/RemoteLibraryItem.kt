/*
 * Pairs a remote library state with its article, and either one may be absent.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.Serializable

@Serializable
data class RemoteLibraryItem(
    val state: RemoteLibraryState? = null,
    val article: ArticleDto? = null
)

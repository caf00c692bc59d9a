/*
 * Wraps a list of topics; a missing items key decodes as empty.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.Serializable

@Serializable
data class TopicResponse(
    val items: List<TopicDefinition> = emptyList(),
)

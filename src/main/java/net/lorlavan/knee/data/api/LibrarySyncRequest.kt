/*
 * Serializes a list of article library states under one states key.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.Serializable

@Serializable
data class LibrarySyncRequest(val states: List<LibraryStatePayload>)

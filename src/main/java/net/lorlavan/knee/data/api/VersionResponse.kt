/*
 * Deserializes per-platform update info; a platform whose key is missing from the JSON falls back
 * to a default-constructed update object.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.Serializable

@Serializable
data class VersionResponse(
    val android: AndroidUpdate = AndroidUpdate(),
    val ios: IosUpdate = IosUpdate(),
)

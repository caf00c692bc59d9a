/*
 * Holds the body payload for one entry and checks it against the entry metadata the caller already
 * has. `validate` throws `IllegalArgumentException` at the first requirement that fails.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookEntryContent(
    @SerialName("schema_version") val schemaVersion: Int = 2,
    @SerialName("work_slug") val workSlug: String,
    @SerialName("content_revision") val contentRevision: String,
    @JvmField val entry: LivingReferenceEntry
) {
    fun validate(expectedWorkSlug: String, expectedEntry: LivingReferenceEntry) {
        require(schemaVersion == 2)
        require(workSlug == expectedWorkSlug)
        require(entry.slug == expectedEntry.slug)
        require(entry.id == expectedEntry.id)
        // The body must carry exactly the revision the expected entry names, so a body fetched for
        // another revision of that entry is rejected.
        require(contentRevision == expectedEntry.contentRevision && contentRevision.isNotBlank())
        require(entry.hasCurrentVersion() && entry.title.isNotBlank())
        // A content payload must carry a body in at least one format.
        require(entry.bodyHtml.isNotBlank() || entry.bodyMd.isNotBlank())
    }
}

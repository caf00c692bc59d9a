/*
 * Serializable record of one saved section within a book entry, addressed by its work slug, entry
 * slug and section id.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

@Serializable
data class SavedBookSection(
    @JvmField val workSlug: String,
    val entrySlug: String,
    val sectionId: String,
    val sectionTitle: String,
    val chapterTitle: String,
    val bookTitle: String = "",
    @JvmField val savedAt: Long = System.currentTimeMillis(),
) {
    /** Key of the form "workSlug/entrySlug#sectionId". */
    fun sectionKey(): String = "$workSlug/$entrySlug#$sectionId"
}

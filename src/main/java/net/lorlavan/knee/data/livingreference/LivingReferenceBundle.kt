/*
 * Holds one deserialized reference book (work metadata, parts, chapter entries and
 * table-of-contents entries) and answers lookups over it by slug, part and page number.
 * Completeness and ordering depend on schemaVersion: version 2 keeps the stored entry order and
 * relies on the work's status, while version 1 needs a slug and a positive required entry count,
 * and sorts entries by part. validate runs a fixed chain of checks and stops at the first failure,
 * logging one localized warning without returning a result.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LocaleSettings
import android.util.Log
import unnamed.PageNumberParser

@Serializable
data class LivingReferenceBundle(
    @SerialName("schema_version") val schemaVersion: Int = 1,
    @SerialName("content_version") @JvmField val contentVersion: String = "",
    @SerialName("bundle_revision") val bundleRevision: String? = null,
    @SerialName("bundle_updated_at") val bundleUpdatedAt: String? = null,
    @JvmField val work: LivingReferenceWork,
    @SerialName("parts") val parts: List<LivingReferencePart> = emptyList(),
    @SerialName("entries") @JvmField val entries: List<LivingReferenceEntry> = emptyList(),
    @SerialName("toc_entries") val tocEntries: List<LivingReferenceTOCEntry> = emptyList(),
    @SerialName("chapter_catalog") @JvmField val chapterCatalog: LivingReferenceCatalog? = null,
    @SerialName("catalogNodes") @JvmField val catalogNodes: List<BookCatalogNode> = emptyList(),
    @SerialName("language") @JvmField val language: String? = null,
    @SerialName("translation_of") val translationOf: String? = null,
    val publisher: String? = null,
    @SerialName("published_year") val publishedYear: String? = null,
) {
    /** The content version under the name BookmarkAction reads (the bookmark's anchor and key carry it); not serialized. */
    @kotlinx.serialization.Transient @JvmField val id: String = contentVersion

    /**
     * Any schemaVersion other than 1 or 2 gives false. For version 2, all() is true on an empty
     * list, so a published, titled work with no entries counts as complete. For version 1, a null
     * requiredEntryCount fails the > 0 test, so the result is false. Example: requiredEntryCount 3
     * with 4 complete entries gives true, but with 2 entries gives false.
     */
    val isComplete: Boolean
        get() {
            if (schemaVersion == 2) {
                return work.status == "published" &&
                    work.title.isNotBlank() &&
                    entries.all { it.isComplete }
            }
            return schemaVersion == 1 &&
                work.slug.isNotBlank() &&
                work.title.isNotBlank() &&
                (work.requiredEntryCount ?: 0) > 0 &&
                entries.size >= (work.requiredEntryCount ?: Int.MAX_VALUE) &&
                entries.all { it.isComplete }
        }

    /**
     * Entries are ordered by their part's sort order, then id, then slug. An entry whose partId is
     * null or matches no part gets a null first key, and compareBy places nulls first. Example: if
     * part A has order 5 and part B has order 1, B's entries come before A's.
     */
    val sortedEntries: List<LivingReferenceEntry>
        get() {
            if (schemaVersion == 2) return entries
            // 每个分部取其最小的排序值
            val partSortOrders = parts.groupBy { it.id }.mapValues { (_, group) -> group.minOf { it.sortOrder } }
            return entries.sortedWith(
                compareBy<LivingReferenceEntry>(
                    { entry -> entry.partId?.let { partSortOrders[it] } },
                    { it.id },
                    { it.slug },
                )
            )
        }

    fun findEntry(slug: String): LivingReferenceEntry? = entries.firstOrNull { it.slug == slug }

    /**
     * Matching falls back in three steps: first the entry's partId, then its partSlug, then any
     * part whose entryIds list holds the entry id as a string.
     */
    fun findPart(entry: LivingReferenceEntry): LivingReferencePart? =
        parts.firstOrNull { it.id == entry.partId }
            ?: parts.firstOrNull { it.slug == entry.partSlug }
            ?: parts.firstOrNull { entry.id.toString() in it.entryIds }

    /**
     * The ordinal on the matching table-of-contents entry takes precedence over the entry's own
     * chapterOrdinal.
     */
    fun resolvePageNumber(entry: LivingReferenceEntry): Int? =
        PageNumberParser.parseOrdinal(findTocEntry(entry.slug)?.chapterOrdinal)
            ?: PageNumberParser.parseOrdinal(entry.chapterOrdinal)

    /**
     * Three sources are tried in order, and the first one that parses wins: this entry's ordinal,
     * then the ordinal of the chapter with the same slug, then chapterNumber parsed as a plain
     * number.
     */
    fun resolveTocPageNumber(entry: LivingReferenceTOCEntry): Int? =
        PageNumberParser.parseOrdinal(entry.chapterOrdinal)
            ?: PageNumberParser.parseOrdinal(findEntry(entry.slug)?.chapterOrdinal)
            ?: PageNumberParser.parseNumber(entry.chapterNumber)

    fun findTocEntry(slug: String): LivingReferenceTOCEntry? =
        tocEntries.firstOrNull { it.slug == slug }

    fun validate() {
        // The work slug must be exactly "acl" before any further check runs.
        if (work.slug != "acl" || !isComplete) {
            Log.w("LivingReference", 
                if (LocaleSettings.prefersEnglish()) "ACL Evidence Book content is not ready"
                else "ACL 证据书内容尚未就绪"
            )
            return
        }

        // A null accessLevel or status skips its check. For schema version 1, isComplete does not
        // look at status, so the status check here is the only one that applies.
        work.accessLevel?.let {
            if (it != "public") {
                Log.w("LivingReference", 
                    if (LocaleSettings.prefersEnglish()) "Evidence book is not public yet"
                    else "证据书尚未公开"
                )
                return
            }
        }
        work.status?.let {
            if (it != "published") {
                Log.w("LivingReference", 
                    if (LocaleSettings.prefersEnglish()) "Evidence book is not published yet"
                    else "证据书尚未正式发布"
                )
                return
            }
        }

        // 检查每个章节的内容字段
        for (entry in entries) {
            // An entry passes when its id is positive, its slug and title are non-blank, and at
            // least one of its two bodies is non-blank.
            if (entry.id > 0 && entry.slug.isNotBlank() && entry.title.isNotBlank() &&
                (entry.bodyHtml.isNotBlank() || entry.bodyMd.isNotBlank())
            ) {
                continue
            }
            Log.w("LivingReference", 
                if (LocaleSettings.prefersEnglish()) "Chapter content is incomplete"
                else "章节内容不完整"
            )
            return
        }

        // 检查章节 id 与 slug 是否重复
        val allIds = entries.map { it.id }
        // Comparing distinct count to total count detects repeats. Example: ids [1, 2, 2] give 2
        // distinct against 3 entries, so the check fails.
        if (allIds.distinct().size != entries.size) {
            Log.w("LivingReference", 
                if (LocaleSettings.prefersEnglish()) "Duplicate chapter identifier"
                else "章节标识重复"
            )
            return
        }

        val slugOnly = entries.map { it.slug }
        if (slugOnly.distinct().size != entries.size) {
            Log.w("LivingReference", 
                if (LocaleSettings.prefersEnglish()) "Duplicate chapter identifier"
                else "章节标识重复"
            )
            return
        }

        // 检查 tocEntries 的有效性
        val tocSlugs = tocEntries.map { it.slug }
        // findTocEntry returns only the first match, so a repeated slug would hide the later
        // entries.
        if (tocSlugs.distinct().size != tocEntries.size) {
            Log.w("LivingReference", 
                if (LocaleSettings.prefersEnglish()) "Invalid table of contents"
                else "目录内容无效"
            )
            return
        }

        if (tocEntries.isNotEmpty()) {
            for (toc in tocEntries) {
                if (toc.slug.isBlank() || toc.title.isBlank()) {
                    Log.w("LivingReference", 
                        if (LocaleSettings.prefersEnglish()) "Invalid table of contents"
                        else "目录内容无效"
                    )
                    return
                }
            }
        }

        // 已发布的目录条目必须有对应的章节
        val publishedTocEntries = tocEntries.filter { it.publicationStatus == "published" }
        if (publishedTocEntries.isNotEmpty()) {
            for (toc in publishedTocEntries) {
                // Together with the loop below, this makes published table-of-contents entries and
                // their chapters match in both directions.
                if (findEntry(toc.slug) == null) {
                    Log.w("LivingReference", 
                        if (LocaleSettings.prefersEnglish()) "Published chapter is missing"
                        else "正式章节缺失"
                    )
                    return
                }
            }
        }

        // 章节若有对应的目录条目，该条目必须已发布
        if (entries.isNotEmpty()) {
            for (entry in entries) {
                // Chapters with no table-of-contents entry pass this check.
                val toc = findTocEntry(entry.slug)
                if (toc != null) {
                    if (toc.publicationStatus != "published") {
                        Log.w("LivingReference", 
                            if (LocaleSettings.prefersEnglish()) "Chapter is not published yet"
                            else "章节尚未正式发布"
                        )
                        return
                    }
                }
            }
        }
    }
}

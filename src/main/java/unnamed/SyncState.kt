package unnamed

import net.lorlavan.knee.data.livingreference.BookEntryContent
import net.lorlavan.knee.data.livingreference.BookManifest
import net.lorlavan.knee.data.livingreference.BookSummary
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle

/**
 * Written from its callers (LivingReferenceRepository's shelf state; BookOverviewContent,
 * ReferenceScreenContent and DispatchLambda read it): the living-reference shelf loaded for one
 * language: its books, their manifests by slug, chapter contents by "slug/entry", the works
 * found missing or unavailable, the last load error (ChapterPageContent shows it), and the
 * account generation it was made in (the favourite toggles pass it back; a stale one changes nothing).
 */
data class SyncState(
    @JvmField val language: LocaleSettings,
    @JvmField val summaries: List<BookSummary> = emptyList(),
    @JvmField val manifests: Map<String, BookManifest> = emptyMap(),
    @JvmField val entryContents: Map<String, BookEntryContent> = emptyMap(),
    @JvmField val missingWorks: Set<String> = emptySet(),
    @JvmField val unavailableWorks: Set<String> = emptySet(),
    @JvmField val errorMessage: String? = null,
    @JvmField val isStale: Boolean = false,
    @JvmField val generation: Long = 0L,
    /** A gated load (shelf, manifest, chapter) is running (the screens' refresh indicator and spinner). */
    @JvmField val loading: Boolean = false,
    /** Books asked for offline whose download has not finished, and books readable offline (BookShelfRefresh drops gone ones). */
    @JvmField val pendingOffline: Set<String> = emptySet(),
    @JvmField val offlineBookIds: Set<String> = emptySet(),
    /** The last shelf refresh's notice, and whether some of its books failed to update (BookShelfRefresh). */
    @JvmField val notice: String? = null,
    @JvmField val hasPartialSyncFailure: Boolean = false,
) {
    /**
     * A loaded book as one bundle (BookUtils reads its recent updates from it): the manifest's work,
     * catalogue and entries, each entry with its loaded chapter where there is one; null when the
     * book's manifest is not loaded.
     */
    /** Whether this shelf offers the book (ChapterOverflowMenu's edition switch): listed, neither missing nor unavailable. */
    fun isEnabled(slug: String): Boolean =
        summaries.any { it.slug == slug } && slug !in missingWorks && slug !in unavailableWorks

    fun findBundle(slug: String): LivingReferenceBundle? {
        val manifest = manifests[slug] ?: return null
        return LivingReferenceBundle(
            schemaVersion = 2,
            work = manifest.work,
            entries = manifest.entries.map { entryContents["$slug/${it.slug}"]?.entry ?: it },
            catalogNodes = manifest.nodes,
            language = manifest.language,
            translationOf = manifest.translationOf,
        )
    }
}

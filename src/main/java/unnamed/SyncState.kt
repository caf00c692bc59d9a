package unnamed

import net.lorlavan.knee.data.livingreference.BookEntryContent
import net.lorlavan.knee.data.livingreference.BookManifest
import net.lorlavan.knee.data.livingreference.BookSummary

/**
 * Written from its callers (LivingReferenceRepository's shelf state; BookOverviewContent,
 * ReferenceScreenContent and DispatchLambda read it): the living-reference shelf loaded for one
 * language: its books, their manifests by slug, chapter contents by "slug/entry", and the works
 * found missing or unavailable.
 */
data class SyncState(
    @JvmField val language: LocaleSettings,
    @JvmField val summaries: List<BookSummary> = emptyList(),
    @JvmField val manifests: Map<String, BookManifest> = emptyMap(),
    @JvmField val entryContents: Map<String, BookEntryContent> = emptyMap(),
    @JvmField val missingWorks: Set<String> = emptySet(),
    @JvmField val unavailableWorks: Set<String> = emptySet(),
)

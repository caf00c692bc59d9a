/*
 * Scrolls a reference list to the current entry once the pager has started in contents mode. The
 * target index is chosen by what is shown: book nodes, a flattened catalog, catalog items, or the
 * plain list. Nothing scrolls when no match is found.
 */
package unnamed

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry

internal class LivingReferenceIndexLambda(
    private val pagerStarted: Boolean,
    private val displayMode: LivingReferenceDisplayMode,
    private val exported: LivingReferenceBundle,
    private val slug: LivingReferenceEntry,
    private val catalogItems: List<LivingReferenceCatalogItem>,
    private val listItems: List<ReferenceListItem>,
    private val listState: ListScrollState,
    private val showCatalog: MutableValueState<Boolean>,
    private val nodes: ReferenceListItem?,
) {
    suspend operator fun invoke() {
        if (!pagerStarted || displayMode != LivingReferenceDisplayMode.CONTENTS) return
        val catalog = exported.catalog?.takeIf { it.hasContent() }
        val bookNodes = exported.bookNodes
        val targetIndex = when {
            showCatalog.value && bookNodes.isNotEmpty() ->
                bookNodes.indexOfFirst { it.entryId == slug.id }

            // Each part adds a null header, then one slot per chapter; with parts of two and one
            // chapters and the entry in the last chapter, the list is [null, x, x, null, id],
            // giving 4.
            showCatalog.value && catalog != null ->
                catalog.parts.flatMap { part ->
                    listOf<String?>(null) + part.chapters.map { chapter ->
                        chapter.sections.firstOrNull { it.entryId == slug.id }?.entryId
                    }
                }.indexOf(slug.id)

            showCatalog.value ->
                catalogItems.indexOfFirst { it.entryId == slug.id }

            else ->
                listItems.indexOfFirst { it.id == nodes?.id }
        }
        // indexOf and indexOfFirst return -1 when nothing matches, so no scroll happens.
        if (targetIndex >= 0) {
            listState.scrollToItem(targetIndex, 0)
        }
    }
}

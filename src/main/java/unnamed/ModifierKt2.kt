package unnamed

import net.lorlavan.knee.data.livingreference.LivingReferencePosition
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState

/**
 * Written from its callers (DispatchLambda case 11, BookShelfRefresh); the shrinker keeps several
 * files' helpers under this name. findPosition / latestPosition: where to continue a book. The entry
 * last opened in it wins when it is still one of the book's entries and has a saved position (with
 * the time it was opened); otherwise the most recently saved position among its entries (no time).
 */
object ModifierKt2 {
    @JvmStatic
    fun latestPosition(state: LivingReferenceReadingState, workSlug: String, entrySlugs: Set<String>?): Pair<LivingReferencePosition, Long?>? {
        val entries = entrySlugs ?: emptySet()
        val opened = state.lastOpenedByWork[workSlug]
        if (opened != null && opened.entrySlug in entries) {
            state.positions[opened.entrySlug.forKey(workSlug)]?.let { return it to opened.openedAt }
        }
        val prefix = "$workSlug/"
        return state.positions.entries
            .filter { it.key.startsWith(prefix) && it.value.entrySlug in entries }
            .maxByOrNull { it.value.updatedAt }
            ?.let { it.value to null }
    }

    @JvmStatic
    fun findPosition(state: LivingReferenceReadingState, workSlug: String, entrySlugs: Set<*>): Pair3? {
        @Suppress("UNCHECKED_CAST")
        val found = latestPosition(state, workSlug, entrySlugs as Set<String>) ?: return null
        return Pair3(found.first, found.second)
    }

    /** The "articles" tab (RouteDispatcher's name for it): RouteScreens.articles. */
    @JvmStatic
    fun ListScreen(onOpenSearch: ah2, onOpenArticle: nh2, onOpenSettings: ah2, viewModel: Any?, composer: bj2, changed: Int) =
        RouteScreens.articles(onOpenSearch, onOpenArticle, onOpenSettings, viewModel, composer)

    /** A member content item (RouteDispatcher's name for it): the deep-read page, which loads member content by id. */
    @JvmStatic
    fun ColumnScreen(column: ColumnType?, id: Int, onBack: ah2, onOpenLiving: ah2, viewModel: Any?, composer: bj2, changed: Int) =
        ComposeUiHelpers.SavedScreen(id, onBack, onOpenLiving, null, composer, 0)
}

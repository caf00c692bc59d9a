// Written from its callers (ArticleListViewModel, LibraryScreenContent, ReadingStateMachine,
// ButtonLabelContent): the saved-papers library screen's state.
package unnamed

class ArticleUiState(
    @JvmField val loaded: Boolean,
    @JvmField val items: List<*>,
    @JvmField val filter: FilterType2,
    @JvmField val query: String,
    @JvmField val sort: FilterType,
    @JvmField val stats: SavedStats,
    @JvmField val queueSummary: String?,
    /** Device papers the signed-in account can take over, and the banner's dismissed / adding flags. */
    @JvmField val claimableCount: Int,
    @JvmField val claimDismissed: Boolean,
    @JvmField val adding: Boolean,
    @JvmField val message: Any?
)

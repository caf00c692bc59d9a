package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.update

/**
 * Written from its caller (SearchScreen, the combined search's filter bar, a FlowRow's content): a chip for each
 * place the search looks (all, KneeDaily, PubMed; a change searches again once a search was made) and the filters
 * chip, with the number of filters set (activeFilters), which shows or hides the filter panel.
 */
class FilterBarLambda(
    private val activeFilters: Int,
    private val viewModel: ReferenceSearchViewModel,
    private val state: MutableState2,
    private val filtersVisible: MutableState2,
) : oh2 {
    override fun v(row: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as bj2
        val current = (state.value as PubMedSearchUiState).combinedScope
        for ((scope, label) in listOf(CombinedScope.ALL to Localizer.localized("全部", "All"),
                CombinedScope.KNEEDAILY to "KneeDaily", CombinedScope.PUBMED to "PubMed")) {
            SearchUiKt.showToggleRow(current == scope, label, ah2 {
                viewModel.uiState.update { it.copy(combinedScope = scope) }
                if (viewModel.uiState.value.didSearch) viewModel.search(true)
                kotlin.Unit
            }, c, 0)
        }
        val shown = filtersVisible.value == true
        val filters = Localizer.localized("筛选", "Filters") + if (activeFilters > 0) " ($activeFilters)" else ""
        SearchUiKt.showToggleRow(shown, filters, ah2 { filtersVisible.value = !shown; kotlin.Unit }, c, 0)
        return kotlin.Unit
    }
}

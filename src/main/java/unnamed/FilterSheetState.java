package unnamed;

import java.util.List;

/** Written from its caller (ComposeContentLambda kind 14, SearchUiKt.showFilterSheet): the filter options a sheet offers and the chosen one. */
public final class FilterSheetState {
    public final List<Filter> options;
    public final MutableState2 selected;

    public FilterSheetState(List<Filter> options, MutableState2 selected) {
        this.options = options;
        this.selected = selected;
    }
}

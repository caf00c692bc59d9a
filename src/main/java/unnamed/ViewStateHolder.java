package unnamed;

import java.util.Collections;

/**
 * Written from its caller (ComposeBlockLambda mode 2, the member content screen): the chosen column (a state) and the
 * column the list was loaded for, and the list's state. selectColumn chooses a column and starts its list over;
 * retry starts the current column's list over; loadMore marks a further page as loading while the list has items and
 * no load runs. The pages themselves come in through update.
 */
public final class ViewStateHolder {
    public final MutableState2 selectedColumn = DefaultValueFactory.mutableStateOf(DownloadRequest.DEEP_READ);
    public final MutableState2 state = DefaultValueFactory.mutableStateOf(new MemberState(DownloadRequest.DEEP_READ, Collections.emptyList(), true, false, null));
    public Object loadedColumn = DownloadRequest.DEEP_READ;

    public void selectColumn(DownloadRequest column) {
        selectedColumn.setValue(column);
        loadedColumn = column;
        state.setValue(new MemberState(column, Collections.emptyList(), true, false, null));
    }

    public void retry() {
        selectColumn((DownloadRequest) selectedColumn.getValue());
    }

    public void loadMore() {
        MemberState current = (MemberState) state.getValue();
        if (!current.isLoading && !current.isLoadingMore && !current.items.isEmpty()) {
            state.setValue(new MemberState(current.column, current.items, false, true, null));
        }
    }

    /** A page for column arrived (items appended to the column's list), or its load failed (error). */
    public void update(DownloadRequest column, java.util.List page, String error) {
        MemberState current = (MemberState) state.getValue();
        if (current.column != column) {
            return;
        }
        java.util.List items = new java.util.ArrayList(current.items);
        if (page != null) {
            items.addAll(page);
        }
        state.setValue(new MemberState(column, items, false, false, error));
    }
}

package unnamed;

import java.util.List;

/**
 * Written from its caller (ComposeBlockLambda mode 2; the caller named it ReaderState, the tree's name for the
 * remember-observer bookkeeping): one member column's list: the column (a member content type), its items, whether
 * the first page or a further page is loading, and the last load's error.
 */
public final class MemberState {
    public final DownloadRequest column;
    public final List items;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final String errorMessage;

    public MemberState(DownloadRequest column, List items, boolean isLoading, boolean isLoadingMore, String errorMessage) {
        this.column = column;
        this.items = items;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.errorMessage = errorMessage;
    }
}

package unnamed;

/**
 * Written from its caller (ComposeLambdaContent kind 0: the articles archived on one date): whether
 * that date's list is loading, and the message of its failed load.
 */
public final class ArchiveState {
    public final boolean loading;
    public final String errorMessage;

    public ArchiveState(boolean loading, String errorMessage) {
        this.loading = loading;
        this.errorMessage = errorMessage;
    }
}

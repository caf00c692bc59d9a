package unnamed;

/** Material 3 PullToRefreshDefaults as ReaderUtils2 reads it: c is PositionalThreshold, the pull (dp) that triggers a refresh. */
public final class DefaultWidth {
    public static final float c = 80f;

    private DefaultWidth() {
    }
}

package unnamed;

/** Written from its caller (ReaderWrapper.injectDecorations; Timber's Forest as Readium logs through it): the app's log tree. */
public final class Logs {
    public static final PlatformHelper tree = new PlatformHelper();

    private Logs() {
    }
}

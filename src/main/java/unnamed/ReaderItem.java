package unnamed;

/** Written from its caller (TaskDispatcher kinds 22 and 23): an entry of the reader's contents, its label and where it is. */
public final class ReaderItem {
    public final String label;
    private final Object locator;

    public ReaderItem(String label, Object locator) {
        this.label = label;
        this.locator = locator;
    }

    public Object locator() {
        return locator;
    }
}

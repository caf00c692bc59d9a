package unnamed;

/**
 * An observed int of the reader (Compose's mutableIntStateOf, ze5) under the names its callers
 * use: the current page, a scroll offset in pixels, a selected index. All read and write the one
 * int.
 */
public class ReaderScrollHandle extends ze5 {
    public ReaderScrollHandle(int value) {
        super(value);
    }

    public int getOffset() {
        return getIntValue();
    }

    public void setOffset(int value) {
        setIntValue(value);
    }

    public void setPosition(int value) {
        setIntValue(value);
    }

    public int currentPage() {
        return getIntValue();
    }

    public void setCurrentPage(int value) {
        setIntValue(value);
    }

    public void select(int value) {
        setIntValue(value);
    }
}

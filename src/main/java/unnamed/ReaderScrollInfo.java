package unnamed;

/**
 * Written from its caller (ReaderTask kind 13): the reader's scroll state as its chrome reads it: whether the
 * text is moving now (the scroll column or the pager, by the layout) and the two positions given with it.
 */
public final class ReaderScrollInfo {
    public final boolean scrolling;
    public final float start;
    public final float end;

    public ReaderScrollInfo(boolean scrolling, float start, float end) {
        this.scrolling = scrolling;
        this.start = start;
        this.end = end;
    }
}

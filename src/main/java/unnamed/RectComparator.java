package unnamed;

/** The rule by which two item rectangles are matched: kind 4 matches any overlap, the other kinds need the first's center inside the second. */
public final class RectComparator {
    public final int kind;

    public RectComparator(int kind) {
        this.kind = kind;
    }
}

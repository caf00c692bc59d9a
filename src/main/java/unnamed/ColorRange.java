package unnamed;

/** Stand-in written from its caller: the two packed colors an animated color runs between. */
public final class ColorRange {
    public final long start;
    public final long end;

    public ColorRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}

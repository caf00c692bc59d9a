package unnamed;

/** A range of character indexes [start, end) in a PdfTextLayer. */
public final class CharSpan {
    public final int start;
    public final int end;

    public CharSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

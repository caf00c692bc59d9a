package unnamed;

/**
 * Written from its caller (ReaderUtils2.getOffsetForHorizontal): one directional run of a text line, its start and
 * end offsets (a, b; end exclusive) and whether it runs right to left (c).
 */
public final class BidiRun {
    public final int a;
    public final int b;
    public final boolean c;

    public BidiRun(int start, int end, boolean rtl) {
        this.a = start;
        this.b = end;
        this.c = rtl;
    }
}

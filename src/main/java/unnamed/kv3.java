package unnamed;

/** Compose LineHeightStyle: the alignment of text in its line height, which line ends are trimmed, and the mode. */
public final class kv3 {
    public final hv3 alignment;
    public final int trim;
    public final int mode;

    public kv3(hv3 alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}

package unnamed;

/** Stand-in for a width and height pair set as a semantics size. */
public final class SizePair {
    public final SizeValue width;
    public final SizeValue height;

    public SizePair(SizeValue width, SizeValue height) {
        this.width = width;
        this.height = height;
    }
}

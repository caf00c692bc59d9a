package unnamed;

/** SolidColor brush (SolidBrush) under the name ReaderMenuActions' refresh icon uses. */
public final class SolidFill extends SolidBrush {
    public SolidFill(long color) {
        super(color);
    }
}

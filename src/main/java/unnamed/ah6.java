package unnamed;

/** Compose RowMeasurePolicy: a RowColumnPolicy along the horizontal axis. */
public final class ah6 extends RowColumnPolicy {
    public ah6(Object horizontalArrangement, Object verticalAlignment) {
        super(horizontalArrangement, verticalAlignment, false);
    }
}

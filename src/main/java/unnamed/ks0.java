package unnamed;

/** Compose ColumnMeasurePolicy: a RowColumnPolicy along the vertical axis. */
public final class ks0 extends RowColumnPolicy implements ms0, ContentScope {
    public ks0(Object verticalArrangement, Object horizontalAlignment) {
        super(verticalArrangement, horizontalAlignment, true);
    }
}

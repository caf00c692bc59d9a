package unnamed;

/** Compose LocalTextSelectionColors: the selection handle and highlight colours (ColorHolder) text fields and selectable text read. */
public final class SelectionColorLocal {
    public static final g42 KEY = new g42(DefaultColors.DEFAULT);

    private SelectionColorLocal() {
    }
}

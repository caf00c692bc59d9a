package unnamed;

/** Written from its caller (LabelLayoutPlacer; Compose's TopAppBarLayout): where the title goes, its horizontal and vertical alignment and the padding under it (px). */
public final class MeasureHelper {
    public final q60 horizontalAlignment;
    public final r60 verticalAlignment;
    public final int labelOffset;

    public MeasureHelper(q60 horizontalAlignment, r60 verticalAlignment, int labelOffset) {
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.labelOffset = labelOffset;
    }
}

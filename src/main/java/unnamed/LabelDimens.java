package unnamed;

/** Written from its caller (LabelLayoutPlacer): Compose's top app bar title inset, 16dp less the bar's 4dp horizontal padding. */
public final class LabelDimens {
    public static final float startPadding = 12.0f;

    private LabelDimens() {
    }
}

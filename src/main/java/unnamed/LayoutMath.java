package unnamed;

/**
 * Stand-in for Material 3's elevation token that Dimens (the menu defaults: item padding 12/0/12/0)
 * reads for its elevation: ElevationTokens.Level2, the menu container's 3 dp.
 */
public final class LayoutMath {
    public static final float baseSpacing = 3.0F;

    private LayoutMath() {
    }

    /** A measured size as Compose packs an IntSize: the width in the high 32 bits, the height in the low 32 (DispatchProducer kind 0). */
    public static long toPacked(MeasuredSize size) {
        return PackedRange.pack(size.width, size.height);
    }
}

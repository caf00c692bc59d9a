package unnamed;

/**
 * Stand-in for Material 3's elevation token that Dimens (the menu defaults: item padding 12/0/12/0)
 * reads for its elevation: ElevationTokens.Level2, the menu container's 3 dp.
 */
public final class LayoutMath {
    public static final float baseSpacing = 3.0F;

    private LayoutMath() {
    }
}

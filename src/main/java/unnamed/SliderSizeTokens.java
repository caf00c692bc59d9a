package unnamed;

/** Written from its caller (SliderLayouts): Material 3's SliderTokens, dp: the track's height and the handle's width and height. */
public final class SliderSizeTokens {
    public static final float trackHeight = 16f;
    public static final float handleWidth = 4f;
    public static final float handleHeight = 44f;

    private SliderSizeTokens() {
    }
}

package unnamed;

/** Written from its caller (SliderLayouts): Material 3's SliderDefaults.colors(): primary thumb and active track, secondaryContainer inactive track. */
public final class SliderColors {
    public static final SliderColors INSTANCE = new SliderColors();

    private SliderColors() {
    }

    public static SliderColorScheme colors(ComposerHandle composer) {
        ColorPalette scheme = ColorPalette.current(composer);
        return new SliderColorScheme(scheme.a, scheme.a, scheme.h);
    }
}

package unnamed;

/** Compose LocalContentColor: the preferred colour of text and icons, as a boxed ColorValue; black where none is provided. */
public final class ContentColors {
    public static final g42 localContentColor = new g42(new ColorValue(HashUtil.DEFAULT_COLOR));

    private ContentColors() {
    }

    /** CompositionLocalProvider(LocalContentColor provides color) around the content; an unspecified colour provides nothing. */
    static void provide(long color, ComposerHandle composer, Runnable content) {
        if (color == ColorValue.UNSPECIFIED) {
            content.run();
            return;
        }
        composer.startProviders(new ProvidedEntry[]{localContentColor.provides(new ColorValue(color))});
        content.run();
        composer.endProviders();
    }

    /** LocalContentColor.current as a colour. */
    static long current(ComposerHandle composer) {
        Object provided = composer.consume(localContentColor);
        return provided instanceof ColorValue ? ((ColorValue) provided).value : HashUtil.DEFAULT_COLOR;
    }
}

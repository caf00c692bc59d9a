package unnamed;

/**
 * Material 3 Card as the compiled screens call it: the content (a column-scoped slot) in a column
 * filled with the scheme's surfaceContainerHighest. Defaults mask bit 1 leaves the modifier out;
 * the shape and elevation are the parameters the app passes; colours (CardDefaults.cardColors, Cards.colors) set the
 * container colour and the content colour provided to the content (onSurface by default).
 */
public final class Cards {
    private Cards() {
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content, ComposerHandle composer,
                            int changed, int defaults) {
        composer.startReplaceGroup(1179185413);
        Modifier2 card = NodeLayout.modifier((defaults & 1) != 0 ? null : modifier)
                .then(new SurfaceContainer.Background(colors instanceof ek0 ? ((ek0) colors).a : ColorPalette.current(composer).G));
        ks0 column = js0.a(null, null, composer, 0);
        long onColor = colors instanceof ek0 ? ((ek0) colors).b : zr0.b(ColorPalette.current(composer).G, composer);
        NodeLayout.emit(composer, card, column, () -> ContentColors.provide(onColor, composer, () -> Buttons.content(content, column, composer)));
        composer.endGroup(false);
    }

    /** The clickable Card (onClick first): a tap while enabled (defaults mask bit 2: enabled) runs onClick. */
    public static void card(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
                            Object elevation, Object content, ComposerHandle composer, int changed, int defaults) {
        Modifier2 base = NodeLayout.modifier((defaults & 2) != 0 ? null : modifier);
        card((defaults & 4) != 0 || enabled ? base.then(new ClickNode.Element(onClick)) : base, shape, colors, elevation, content,
                composer, changed, 0);
    }

    /**
     * CardDefaults.cardColors(containerColor): the container (surfaceContainerHighest when unspecified), its content
     * colour from the scheme, and the disabled ones left unspecified.
     */
    public static ek0 colors(long containerColor, ComposerHandle composer, int changed) {
        long container = containerColor == ColorValue.UNSPECIFIED ? ColorPalette.current(composer).G : containerColor;
        return new ek0(container, zr0.b(container, composer), ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED);
    }
}

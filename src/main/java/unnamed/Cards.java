package unnamed;

/**
 * Material 3 Card as the compiled screens call it: the content (a column-scoped slot) in a column
 * filled with the scheme's surfaceContainerHighest. Defaults mask bit 1 leaves the modifier out;
 * the shape, colours and elevation are the parameters the app passes.
 */
public final class Cards {
    private Cards() {
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content, ComposerHandle composer,
                            int changed, int defaults) {
        composer.startReplaceGroup(1179185413);
        Modifier2 card = NodeLayout.modifier((defaults & 1) != 0 ? null : modifier)
                .then(new SurfaceContainer.Background(ColorPalette.current(composer).G));
        ks0 column = js0.a(null, null, composer, 0);
        NodeLayout.emit(composer, card, column, () -> Buttons.content(content, column, composer));
        composer.endGroup(false);
    }
}

package unnamed;

/**
 * Written from its callers (the archive and saved-sections screens): the empty-state message of a list, its title
 * (titleMedium) and, when given, a hint under it in the secondary colour, centred in a column with 24 of padding.
 * Defaults mask bit 2 leaves the modifier out, bit 4 the hint.
 */
public final class EmptyMessages {
    private EmptyMessages() {
    }

    public static void show(String title, Object modifier, String hint, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1214712064);
        Modifier2 padded = c48.U(NodeLayout.modifier((defaults & 2) != 0 ? null : modifier), 24.0F);
        ks0 column = js0.a(new ru(8.0F, true, new de(23)), ec0.z, composer, 0);
        String shownHint = (defaults & 4) != 0 ? null : hint;
        NodeLayout.emit(composer, padded, column, () -> {
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ep7) composer.consume(gp7.a)).i, composer, 0, 0, 131070);
            if (shownHint != null) {
                ComposeText.text(shownHint, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, ((ep7) composer.consume(gp7.a)).l, composer, 0, 0, 131066);
            }
        });
        composer.endGroup(false);
    }
}

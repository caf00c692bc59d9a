package unnamed;

/**
 * Written from its caller (LibraryScreenContent, which calls it ComposeUtils.emptyMessage): an empty list's message,
 * its title over its explanation, centred in a column, with an optional icon above them. Defaults mask bit 2 leaves
 * the icon out; a null explanation (the archive's empty day, ComposeLambdaContent) shows the title alone.
 */
public final class EmptyMessages {
    private EmptyMessages() {
    }

    public static void message(String title, Object icon, String body, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1463390385);
        ks0 column = js0.a(new ru(8.0F, true, new de(23)), ec0.z, composer, 0);
        Object shownIcon = (defaults & 2) != 0 ? null : icon;
        NodeLayout.emit(composer, null, column, () -> {
            if (shownIcon != null) {
                Icon2.draw(shownIcon, null, null, 0L, composer, 0, 12);
            }
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ep7) composer.consume(gp7.a)).n, composer, 0, 0, 131070);
            if (body != null) {
                ComposeText.text(body, null, ((ColorPalette) composer.consume(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((ep7) composer.consume(gp7.a)).l, composer, 0, 0, 131066);
            }
        });
        composer.endGroup(false);
    }
}

package unnamed;

/** MaterialTheme as the screens read it: n is its typography (LocalTypography's current value). */
public final class no3 {
    private no3() {
    }

    public static ep7 n(ComposerHandle composer) {
        return (ep7) composer.consume(gp7.a);
    }

    /** A menu item (SectionContentLambda kind 8): its label in its colour, tapping it runs onClick while enabled. */
    public static void a(ah2 onClick, em4 modifier, ap3 state, oo3 colors, ComposerHandle composer, int changed) {
        em4 item = Clickables.clickable(modifier, state.enabled, null, null, onClick::invoke, 0);
        ComposeText.text(state.label, item, colors == null ? 0L : colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                composer, 0, 0, 262140);
    }

    /** A list row (SectionContentLambda kind 10): its content, then its trailing content; a selected row on the selection tint. */
    public static void b(vu0 content, em4 modifier, nh2 trailing, ow3 state, ComposerHandle composer, int changed) {
        Modifier2 row = NodeLayout.modifier(modifier);
        if (state != null && state.selected) {
            row = row.then(new SurfaceContainer.Background(ColorPalette.current(composer).G));
        }
        NodeLayout.emit(composer, row, ScrollingLists.COLUMN, () -> {
            content.G(composer, 0);
            if (trailing != null) trailing.invoke(composer, 0);
        });
    }
}

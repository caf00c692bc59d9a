package unnamed;

/**
 * Written from its caller (ComposeUiHelpers' saved-article row): the article's category as a small
 * label in the primary color, before its title.
 */
public final class CategoryLabel {
    private CategoryLabel() {
    }

    public static void show(String label, Modifier2 modifier, UiComposer composer, int changed) {
        ComposeText.text(label == null ? "" : label, modifier, ColorPalette.current(composer).a, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                no3.n(composer).o, composer, 0, 0, 131066);
    }
}

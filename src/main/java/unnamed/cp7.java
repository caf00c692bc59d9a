package unnamed;

/**
 * Written from its callers (SectionContentLambda kinds 0 and 3, the appearance settings): h is one choice row (its
 * title, description and swatch, a check mark when selected; tapping it chooses it), l the appearance dialog: titled
 * by DialogContent 16, its body the first commit's sheet (SectionContentLambda kind 0: language, background, the
 * holiday greeting, accent), closed by "Done" or outside.
 */
public final class cp7 {
    private cp7() {
    }

    public static void h(String title, String description, ColorValue swatch, boolean selected, ah2 onClick, ComposerHandle composer,
                         int changed) {
        composer.startReplaceGroup(title.hashCode());
        em4 row = Clickables.clickable(eu6.a, true, null, null, onClick::invoke, 14);
        // On its swatch the title is white on a dark colour, black on a light one, so that it stays readable.
        long titleColor = ColorValue.UNSPECIFIED;
        if (swatch != null) {
            row = (em4) row.then(new SurfaceContainer.Background(swatch.value));
            titleColor = ColorValue.fromArgb(ColorValue.luminance(swatch.value) < 0.4f ? 0xFFFFFFFF : 0xFF000000);
        }
        ComposeText.text((selected ? "\u2713 " : "") + title, row, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262136);
        ComposeText.text(description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 0, 262142);
        composer.endGroup(false);
    }

    public static void l(AppearanceState appearance, kh2 onBackgroundSelected, kh2 onAccentSelected, ah2 onDismiss, ComposerHandle composer,
                         int changed) {
        Object title = new DialogContent(16, (byte) 0);
        Object text = new SectionContentLambda(LocaleManager2.languageFlow, appearance, onBackgroundSelected, onAccentSelected, 0);
        Object done = new Cleanup(-1418077562, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Buttons.button(onDismiss::invoke, null, true, null, null, null,
                    new Cleanup(-1418077563, new LabelText(new String[]{"\u5b8c\u6210", "Done"}, 1), false), (ComposerHandle) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, false);
        Dialogs.alertDialog(onDismiss::invoke, done, null, null, title, text, null, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED,
                ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, null, composer, 0, 0, 0x80 | 0x200 | 0x400 | 4);
    }

    /** The bottom sheet drag handle's shape (ScreenLambdaDispatcher case 4): fully rounded. */
    public static final qg6 H = rg6.a;
}

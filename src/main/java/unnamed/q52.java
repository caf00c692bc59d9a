package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 12): b shows the item (running the first action on click) and a close button for the second; an article note as GuideComposables.GuideCard. */
public final class q52 {
    private q52() {
    }

    public static void b(wz item, ah2 first, ah2 second, ComposerHandle composer, int changed) {
        if (item instanceof ArticleNote) {
            // An article's note (ReaderContentLambda's saved article page): the guide's note card.
            GuideComposables.GuideCard((ArticleNote) item, first, second, (Composer) composer, changed);
            return;
        }
        NodeLayout.emit(composer, null, zg6.a(null, null, composer, 0), () -> {
            ItemText.show(item, null, first, composer);
            Buttons.button(second, null, true, IconContents.clearIcon, composer, 0);
        });
    }

    /** A section's header in the article detail (Summary, Tags, Keywords ...): its title in the title style, the primary colour. */
    public static void c(String title, ComposerHandle composer, int changed) {
        ep7 typography = (ep7) composer.consume(gp7.a);
        ComposeText.text(title, c48.Y(bm4.b, 0.0F, 8.0F, 0.0F, 4.0F, 5), ColorPalette.current(composer).a, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                typography.m, composer, 0, 0, 131066);
    }
}

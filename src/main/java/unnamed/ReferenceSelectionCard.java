package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ComposeLambdaContent kind 7: the living-reference book the reader was in):
 * a tappable card with the book's title and, when a chapter is open, "Continue Reading" with the
 * chapter's title; the tap runs onClick.
 */
public final class ReferenceSelectionCard {
    private ReferenceSelectionCard() {
    }

    public static void show(ReferenceSelection selection, Function0 onClick, Object modifier, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(1442270833);
        ColorPalette scheme = ColorPalette.current(composer);
        ep7 typography = (ep7) composer.consume(gp7.a);
        Modifier2 card = NodeLayout.modifier(modifier).then(eu6.a).then(new SurfaceContainer.Background(scheme.r))
                .then(new ClickNode.Element(onClick)).then(c48.U(Modifier2.EMPTY, 16f));
        NodeLayout.emit(composer, card, js0.a(tu.d(4f), null, composer, 0), () -> {
            ComposeText.text(selection.summary.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, typography.h, composer, 0, 0, 131070);
            composer.startReplaceGroup(selection.entry != null ? 1442270901 : 1442270902);
            if (selection.entry != null) {
                String label = (LocaleSettings.prefersEnglish() ? "Continue Reading" : "继续阅读") + " · " + selection.entry.title;
                ComposeText.text(label, null, scheme.s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, typography.m, composer, 0, 0, 131066);
            }
            composer.endGroup(false);
        });
        composer.endGroup(false);
    }
}

package unnamed;

import java.util.List;

/**
 * Written from its caller (SwitchLambda kind 8): the PDF reader's page bar: the page shown as "n / total" with buttons
 * that hand the previous and next page index to the callback.
 */
public final class PdfPagesView {
    private PdfPagesView() {
    }

    public static void renderPages(PdfState state, List pages, int page, PageRenderer renderer, kh2 onPageChange, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-402583431);
        int total = pages.size();
        Buttons.button(() -> onPageChange.invoke(page - 1), null, page > 0, text("\u2039", renderer), composer, 0);
        text((page + 1) + " / " + total, renderer).invoke(composer, 0);
        Buttons.button(() -> onPageChange.invoke(page + 1), null, page + 1 < total, text("\u203a", renderer), composer, 0);
        composer.endGroup(false);
    }

    private static kotlin.jvm.functions.Function2<Object, Object, Object> text(String text, PageRenderer renderer) {
        return (c, f) -> {
            ComposeText.text(text, null, renderer.textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerHandle) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lorlavan.knee.data.livingreference.BookSummary;

/**
 * Written from its caller (ReaderUtils2.showDownloadButton, which called it BatchAction.b): a book of the shelf as a
 * card: its title and subtitle, the chapter being read (label) with a button to continue it (onContinue, when there is
 * one), the offline download button (its label follows the download's state) and the download's error line; a tap
 * on the card opens the book (onOpen).
 */
public final class BookShelfCard {
    private BookShelfCard() {
    }

    public static void show(BookSummary summary, String label, ah2 onContinue, ah2 onOpen, String buttonLabel, ah2 onDownload,
                            String progressText, bj2 composer, int changed) {
        composer.startReplaceGroup(-1204760112);
        ep7 type = (ep7) composer.consume(gp7.a);
        ColorPalette scheme = ColorPalette.current(composer);
        kotlin.jvm.functions.Function3 content = (scope, c, ch) -> {
            NodeLayout.emit(composer, c48.U(eu6.a, 14f), js0.a(tu.d(6f), null, composer, 0), () -> {
                ComposeText.text(summary.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.h, composer, 0, 0, 131070);
                String subtitle = summary.getSubtitle();
                if (subtitle != null && !subtitle.isEmpty()) {
                    ComposeText.text(subtitle, null, scheme.s, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, type.l, composer, 0, 0, 131066);
                }
                if (label != null && onContinue != null) {
                    String text = Localizer.localized("\u7ee7\u7eed\u9605\u8bfb\uff1a", "Continue: ") + label;
                    Buttons.button((Function0) onContinue, null, true, new LabelText(text, 2), composer, 0);
                }
                Buttons.button((Function0) onDownload, null, true, new LabelText(buttonLabel, 2), composer, 0);
                if (progressText != null) {
                    ComposeText.text(progressText, null, scheme.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.l, composer, 0, 0, 131066);
                }
            });
            return Unit.INSTANCE;
        };
        Cards.card((Function0) onOpen, eu6.a, true, null, Cards.colors(scheme.E, composer, 0), null, content, composer, 0, 0);
        composer.endGroup(false);
    }
}

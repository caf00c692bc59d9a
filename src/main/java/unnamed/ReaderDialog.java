package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ReaderDialogContent): Material 3 date picker's months navigation row (show), as za1
 * draws it: the year picker's button with its text, then the buttons to the month before and after, each enabled
 * only when that month is available.
 */
public final class ReaderDialog {
    /** YearsVerticalPadding, the space between the year grid's rows (MonthGridContent), dp. */
    public static final float spacing = 16f;
    private ReaderDialog() {
    }

    public static void show(Modifier2 modifier, boolean nextAvailable, boolean previousAvailable, boolean yearPickerVisible,
                            String yearPickerText, Supplier onNextClicked, Supplier onPreviousClicked, Supplier onYearPickerClicked,
                            DialogShape colors, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-773929258);
        NodeLayout.emit(composer, NodeLayout.modifier(modifier), zg6.a(null, ec0.w, composer, 0), () -> {
            Buttons.button(onYearPickerClicked, null, true, label(yearPickerText + (yearPickerVisible ? " \u25b4" : " \u25be")), composer, 0);
            NodeLayout.emit(composer, new SpacerWeight(1f, true), new BoxPolicy(ec0.q, false), () -> { });
            if (!yearPickerVisible) {
                Buttons.button(onPreviousClicked, null, previousAvailable, label("\u2039"), composer, 0);
                Buttons.button(onNextClicked, null, nextAvailable, label("\u203a"), composer, 0);
            }
        });
        composer.endReplaceGroup(false);
    }

    private static Function2 label(String text) {
        return (c, ch) -> {
            ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }
}

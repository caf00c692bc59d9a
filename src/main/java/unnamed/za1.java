/*
 * Draws a date picker as composable content. b reads the picker model's shown month and selected
 * millis and lays out a header with the formatted selection, a row with buttons that move the
 * month by -1 or +1 around the month's name, and then the day grid from i. Selection flows back
 * through state.select, and month changes go through state.moveMonth.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (SearchUiKt.showDateField, ContentRenderer kind 13; ry kind 13): Material 3's DatePicker
 * (b) and its default date formatter (a). The picker shows the selected day in its header, the shown month with
 * buttons to the month before and after, and that month's days in weeks from Monday; a tap on a day selects it.
 */
public final class za1 {
    public static final wc5 a = new wc5() {
    };

    private za1() {
    }

    public static void b(DatePickerModel state, Object modifier, Object dateFormatter, Object colors, Object title, Object headline,
                         boolean showModeToggle, Object focusRequester, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1418212373);
        // A formatter that is not a wc5 falls back to the shared default a.
        wc5 formatter = dateFormatter instanceof wc5 ? (wc5) dateFormatter : a;
        ColorPalette scheme = ColorPalette.current(composer);
        ep7 type = (ep7) composer.consume(gp7.a);
        YearMonth month = state.displayedMonth();
        Long selected = state.getSelectedDateMillis();
        NodeLayout.emit(composer, NodeLayout.modifier(modifier), js0.a(tu.d(8f), null, composer, 0), () -> {
            ComposeText.text(formatter.formatDate(selected), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.f, composer, 0, 0, 131070);
            NodeLayout.emit(composer, eu6.a, zg6.a(null, ec0.w, composer, 0), () -> {
                Buttons.button(() -> { state.moveMonth(-1); return Unit.INSTANCE; }, null, true,
                        label("\u2039"), composer, 0);
                NodeLayout.emit(composer, new SpacerWeight(1f, true), new BoxPolicy(ec0.q, false),
                        () -> ComposeText.text(month.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.h, composer, 0, 0, 131070));
                Buttons.button(() -> { state.moveMonth(1); return Unit.INSTANCE; }, null, true,
                        label("\u203a"), composer, 0);
            });
            // Grid taps come in as millis and are turned into a LocalDate by integer division by
            // DatePickerModel.DAY before state.select.
            i(new ph0(month), (kh2) millis -> { state.select(LocalDate.ofEpochDay((Long) millis / DatePickerModel.DAY)); return Unit.INSTANCE; },
                    System.currentTimeMillis(), selected, null, r91.ALL, new p91(scheme.a, scheme.b, scheme.q), null, composer, 0);
        });
        composer.endGroup(false);
    }

    /**
     * The month's days in weeks from Monday (Material 3's Month): the selected day on the selected colours; a tap
     * on a selectable day hands its UTC midnight millis to onDateSelectionChange.
     */
    public static void i(ph0 month, kh2 onDateSelectionChange, long todayMillis, Long selected, u91 dateFormatter,
                         r91 selectableDates, p91 colors, Locale locale, ComposerHandle composer, int changed) {
        ep7 type = (ep7) composer.consume(gp7.a);
        LocalDate first = month.month.atDay(1);
        // Counts the blank cells before day 1, since ISO numbers Monday as 1. A month starting on
        // Wednesday gives lead 2.
        int lead = first.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue();
        int days = month.month.lengthOfMonth();
        // Adds weeks until a week would start past the last day. With 31 days and lead 2, the
        // weeks start at -2, 5, 12, 19 and 26, and the sixth would start at 33, so the loop stops.
        for (int week = 0; week * 7 - lead < days; week++) {
            int weekStart = week * 7 - lead;
            NodeLayout.emit(composer, eu6.a, zg6.a(null, ec0.w, composer, 0), () -> {
                for (int i = 0; i < 7; i++) {
                    int day = weekStart + i + 1;
                    Modifier2 cell = eu6.l(Modifier2.EMPTY, 40f);
                    // Cells before day 1 and past the month's end are emitted as empty boxes of
                    // the same size, which keeps the columns aligned.
                    if (day < 1 || day > days) {
                        NodeLayout.emit(composer, cell, new BoxPolicy(ec0.q, false), () -> { });
                        continue;
                    }
                    long millis = month.month.atDay(day).toEpochDay() * DatePickerModel.DAY;
                    // selected is unboxed for this comparison, so a day counts as selected only
                    // when its millis match exactly. A null selection matches no day.
                    boolean isSelected = selected != null && selected == millis;
                    boolean enabled = selectableDates.isSelectableDate(millis);
                    // Only the selected day gets the container background. A day that
                    // selectableDates rejects is still drawn, but its click is disabled.
                    Modifier2 dayCell = Clickables.clickable(isSelected ? BackgroundModifiers.background(cell, colors.selectedDayContainerColor, qq6.RECTANGLE) : cell,
                            enabled, null, null, () -> onDateSelectionChange.invoke(millis), 14);
                    long color = isSelected ? colors.selectedDayContentColor : colors.dayContentColor;
                    NodeLayout.emit(composer, dayCell, new BoxPolicy(ec0.q, false),
                            () -> ComposeText.text(Integer.toString(day), null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.k, composer, 0, 0, 131066));
                }
            });
        }
    }

    /**
     * Wraps a plain text into the content lambda that the month buttons take.
     */
    private static Function2 label(String text) {
        return (c, ch) -> {
            ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }
}

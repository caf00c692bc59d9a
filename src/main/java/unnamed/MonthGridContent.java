/*
 * Draws a scrollable grid of months that starts near the selected month and marks both that month
 * and the current one. The grid items are built once and remembered. They are rebuilt only when
 * the calendar, the range, either index, the callback, the formatter or the colors change.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.time.LocalDate;

public final class MonthGridContent implements Function2 {
    public final CalendarState $calendarState;
    public final long $month;
    public final IntRange $style;
    public final Modifier2 $locale;
    public final DialogShape $colors;
    public final SuspendStep $onSelect;
    public final DateFormatter $formatter;

    public MonthGridContent(CalendarState calendarState, long j, IntRange intRange, Modifier2 modifier2, DialogShape dialogShape, SuspendStep suspendStep, DateFormatter dateFormatter) {
        this.$calendarState = calendarState;
        this.$month = j;
        this.$style = intRange;
        this.$locale = modifier2;
        this.$colors = dialogShape;
        this.$onSelect = suspendStep;
        this.$formatter = dateFormatter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Content is drawn when shouldSkip returns true; otherwise the composer skips the whole
        // group.
        if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
            CalendarState calendarState = this.$calendarState;
            CalendarDate today = calendarState.today();
            // The current month is looked up by the first day of today's month, while $month is
            // treated as milliseconds.
            int currentIndex = calendarState.monthOf(LocalDate.of(today.year, today.month, 1)).index;
            int selectedIndex = calendarState.monthOfMillis(this.$month).index;
            IntProgression progression = this.$style;
            // The initial scroll position places the selected month three entries below the top,
            // offset by the range start and clamped at zero. For example, selectedIndex 10 with
            // first 0 gives 7, while selectedIndex 2 gives max(0, -1) = 0.
            GridScrollState gridState = ArrangementFactory.remember(Math.max(0, selectedIndex - progression.first - 3), 2, composer);
            YearGridCells columnDefaults = new YearGridCells();
            DialogShape colors = this.$colors;
            long background = colors.color;
            qq6 shape = ShapeConstants.DEFAULT_SHAPE;
            Modifier2 modifier = ModifierExtensions.background(this.$locale, background, shape);
            float f = ReaderDialog.spacing;
            ru cardStyle = new ru(f, true, new de(23));
            boolean styleChanged = composer.changed(progression);
            // The non-short-circuit | makes every changed() call run on each pass, so each input
            // is compared and recorded even when an earlier one has already changed.
            boolean anyChanged = composer.changed(calendarState) | styleChanged | composer.changed(selectedIndex) | composer.changed(currentIndex) | composer.changedInstance(this.$onSelect) | composer.changedInstance(this.$formatter) | composer.changedInstance(colors);
            Object remembered = composer.rememberedValue();
            // Rebuild the grid content only when one of its inputs changed.
            if (anyChanged || remembered == ComposerMarkers.EMPTY) {
                MonthGridItems items = new MonthGridItems(this.$style, this.$calendarState, selectedIndex, currentIndex, this.$onSelect, this.$formatter, this.$colors);
                composer.updateRememberedValue(items);
                remembered = items;
            }
            SuspendStep content = (SuspendStep) remembered;
            ReaderUtils.grid(columnDefaults, modifier, gridState, null, cardStyle, TableDefaults.DEFAULT_ARRANGEMENT, null, false, null, content, composer, 1769472);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}

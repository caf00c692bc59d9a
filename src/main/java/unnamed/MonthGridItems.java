package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (MonthGridContent): the year grid's content (Material 3's YearPicker items); one cell per
 * year of the range, 72 x 36 dp, the selected year on a filled pill, the current year in the selected colour; a tap
 * hands the year to onSelect.
 */
public final class MonthGridItems implements SuspendStep {
    public final IntRange years;
    public final CalendarState calendar;
    public final int selectedYear;
    public final int currentYear;
    public final SuspendStep onSelect;
    public final DateFormatter formatter;
    public final DialogShape colors;

    public MonthGridItems(IntRange years, CalendarState calendar, int selectedYear, int currentYear, SuspendStep onSelect,
                          DateFormatter formatter, DialogShape colors) {
        this.years = years;
        this.calendar = calendar;
        this.selectedYear = selectedYear;
        this.currentYear = currentYear;
        this.onSelect = onSelect;
        this.formatter = formatter;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope) {
        Function4<Object, Object, Object, Object, Object> cell = (itemScope, index, composerArg, changed) -> {
            ComposerHandle composer = (ComposerHandle) composerArg;
            int year = years.first + (Integer) index;
            ColorPalette scheme = ColorPalette.current(composer);
            boolean selected = year == selectedYear;
            Modifier2 box = eu6.size(Modifier2.EMPTY, 72f, 36f);
            if (selected) {
                box = BackgroundModifiers.background(box, scheme.a, rg6.a());
            }
            box = Clickables.clickable(box, true, null, null, () -> onSelect.invoke(year), 0);
            long textColor = selected ? scheme.b : year == currentYear ? scheme.a : scheme.q;
            String label = formatter != null ? formatter.formatYear(year) : Integer.toString(year);
            NodeLayout.emit(composer, box, new BoxPolicy(ec0.q, false),
                    () -> ComposeText.text(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066));
            return kotlin.Unit.INSTANCE;
        };
        ((LazyListScope) scope).items(years.count(), null, null, cell);
        return kotlin.Unit.INSTANCE;
    }
}

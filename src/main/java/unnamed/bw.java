package unnamed;

import java.util.Locale;

/**
 * Written from its caller (SearchUiKt.showDateField, kind 3): rememberDatePickerState's first value: a picker state
 * with the selected day and shown month given, the years and selectable dates, in the locale.
 */
public final class bw implements ah2 {
    private final Long selectedDateMillis;
    private final Long displayedMonthMillis;
    private final p03 yearRange;
    private final r91 selectableDates;
    private final Locale locale;

    public bw(Long selectedDateMillis, Long displayedMonthMillis, p03 yearRange, r91 selectableDates, Locale locale, int kind) {
        this.selectedDateMillis = selectedDateMillis;
        this.displayedMonthMillis = displayedMonthMillis;
        this.yearRange = yearRange;
        this.selectableDates = selectableDates;
        this.locale = locale;
    }

    @Override
    public Object a() {
        return new DatePickerModel(selectedDateMillis, displayedMonthMillis, yearRange, selectableDates, locale);
    }
}

package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (SearchUiKt.showDateField, kind 19): the date picker state saver's restore step: a state
 * again from sv0's list, with the selectable dates and locale it was made with.
 */
public final class l0 implements Function1 {
    public final int kind;
    private final r91 selectableDates;
    private final Locale locale;

    public l0(int kind, r91 selectableDates, Locale locale) {
        this.kind = kind;
        this.selectableDates = selectableDates;
        this.locale = locale;
    }

    @Override
    public Object invoke(Object saved) {
        List values = (List) saved;
        return new DatePickerModel((Long) values.get(0), (Long) values.get(1),
                new p03(((Number) values.get(2)).intValue(), ((Number) values.get(3)).intValue()), selectableDates, locale);
    }
}

package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (SearchUiKt.showDateField, kind 16): the date picker state saver's save step: the selected
 * day, the shown month and the year range as a list (null selection kept as null).
 */
public final class sv0 implements Function2 {
    public final int kind;

    public sv0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        DatePickerModel state = (DatePickerModel) value;
        return Arrays.asList(state.getSelectedDateMillis(), state.displayedMonthMillis.getValue(), state.yearRange.first, state.yearRange.last);
    }
}

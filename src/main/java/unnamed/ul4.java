package unnamed;

import java.time.LocalDate;

/**
 * Written from its caller (ReaderFactoryStep3 kind 26, a date picker dialog's confirm button; kind 7), as z84 kind 26
 * (the PubMed date field's) does it: the selected day, when there is one, goes to the callback, and the picker
 * closes (its shown state becomes false).
 */
public final class ul4 implements ah2 {
    private final DatePickerModel picker;
    private final kh2 callback;
    private final MutableStateHolder shown;

    public ul4(DatePickerModel picker, kh2 callback, Object shown, int kind) {
        this.picker = picker;
        this.callback = callback;
        this.shown = (MutableStateHolder) shown;
    }

    @Override
    public Object a() {
        Long millis = picker.getSelectedDateMillis();
        if (millis != null) {
            callback.invoke(LocalDate.ofEpochDay(Math.floorDiv(millis, 86_400_000L)));
        }
        shown.setValue(Boolean.FALSE);
        return UnitValue.a;
    }
}

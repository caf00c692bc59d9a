package unnamed;

/**
 * Written from its caller (ReaderFactoryStep3 kind 26, a date picker dialog's confirm button; kind 7): hands the
 * picked date to the callback and closes the dialog (its shown state becomes false).
 */
public final class ul4 implements ah2 {
    private final ab1 picker;
    private final kh2 callback;
    private final MutableStateHolder shown;

    public ul4(ab1 picker, kh2 callback, Object shown, int kind) {
        this.picker = picker;
        this.callback = callback;
        this.shown = (MutableStateHolder) shown;
    }

    @Override
    public Object a() {
        callback.invoke(picker.selectedDateMillis.getValue());
        shown.setValue(Boolean.FALSE);
        return UnitValue.a;
    }
}

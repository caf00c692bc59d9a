package unnamed;

/**
 * Written from its caller (SearchUiKt.showDateField): the date field's picker flag: kind 27 opens the picker (true),
 * kind 28 closes it (false).
 */
public final class va4 implements ah2 {
    private final tp4 showPicker;
    private final int kind;

    public va4(tp4 showPicker, int kind) {
        this.showPicker = showPicker;
        this.kind = kind;
    }

    @Override
    public Object a() {
        showPicker.setValue(kind == 27);
        return kotlin.Unit.INSTANCE;
    }
}

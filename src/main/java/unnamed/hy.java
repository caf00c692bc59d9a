package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Written from its caller (SearchUiKt.showDateField, kind 24): the date picker's Cancel button, closing the picker. */
public final class hy implements Function2 {
    private final tp4 showPicker;

    public hy(tp4 showPicker, int kind) {
        this.showPicker = showPicker;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Buttons.button(() -> { showPicker.setValue(Boolean.FALSE); return Unit.INSTANCE; }, null, true,
                new LabelText(new String[]{"\u53d6\u6d88", "Cancel"}, 1), composer, 0);
        return Unit.INSTANCE;
    }
}

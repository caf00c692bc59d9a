package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Written from its caller (SearchUiKt.showDateField, which named it ry kind 13): the date picker dialog's content, the picker of state. */
public final class DatePickerContent implements Function2 {
    public final int kind;
    public final Object payload;

    public DatePickerContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        za1.b((DatePickerModel) payload, null, null, null, null, null, false, null, composer, 0);
        return Unit.INSTANCE;
    }
}

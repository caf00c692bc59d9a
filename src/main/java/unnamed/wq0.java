package unnamed;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (SearchUiKt.showDateField, kind 22): the date field button's content: the label and the
 * date (yyyy-MM-dd), or a dash when none is set.
 */
public final class wq0 implements Function3 {
    private final String label;
    private final LocalDate value;

    public wq0(int kind, String label, LocalDate value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = label + ": " + (value != null ? value.toString() : "\u2014");
        ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}

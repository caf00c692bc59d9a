package unnamed;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its callers, a row-scoped content by kind; kind 22 (SearchUiKt.showDateField) is the date field
 * button's content: the label and the date (yyyy-MM-dd), or a dash when none is set. ReaderContentLambda builds
 * kinds 12 and 13 (its flow rows), which are not written here.
 */
public final class wq0 implements Function3 {
    private final int kind;
    private final Object first;
    private final Object second;

    public wq0(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind != 22) {
            throw new IllegalStateException("wq0 kind " + kind);
        }
        LocalDate value = (LocalDate) second;
        String text = first + ": " + (value != null ? value.toString() : "\u2014");
        ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}

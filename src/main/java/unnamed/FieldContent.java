package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (the feedback form, ComposeLambdaContent kind 1): a text field's supporting text read from
 * the form's state. kind 8 counts the feedback text against its limit, "n/2000".
 */
public final class FieldContent implements Function2 {
    private final x07 state;
    private final int kind;

    public FieldContent(x07 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerHandle c = (ComposerHandle) composer;
        int flags = (Integer) changed;
        if (kind != 8) {
            throw new IllegalArgumentException("FieldContent kind " + kind);
        }
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String count = ((FeedbackState) state.getValue()).content.length() + "/2000";
            ComposeText.text(count, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

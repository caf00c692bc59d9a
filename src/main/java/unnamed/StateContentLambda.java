package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ChapterScreen): the slots of the chapter screen's dialogs over one
 * state. Kind 1 is the note-edit dialog's text field, editing the note text the state holds; kind 9 is
 * that dialog's Cancel button and kind 10 the message dialog's OK button, each clearing its state.
 */
public final class StateContentLambda implements Function2<Object, Object, Object> {
    private final MutableState2 state;
    private final int kind;

    public StateContentLambda(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.a;
        }
        if (kind == 1) {
            Object value = state.getValue();
            TextFields.textField(value == null ? "" : value.toString(), (kotlin.jvm.functions.Function1<Object, Object>) text -> {
                state.setValue(text);
                return UnitValue.a;
            }, eu6.a, true, null, null, null, null, null, null, false, null, null, null, false, 8, 3, null, null,
                    composer, 0, 0, 0);
        } else {
            String[] label = kind == 9 ? new String[]{"取消", "Cancel"} : new String[]{"确定", "OK"};
            Buttons.button(new ClearStateAction(state, 11), null, true, new LabelText(label, 1), composer, 4);
        }
        return UnitValue.a;
    }
}

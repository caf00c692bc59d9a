package unnamed;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen). Kind 17 is the reader's export callback: its two
 * arguments become the export request the export dialog shows. Kind 16 is the message dialog's confirm button
 * ("确定"/"OK"), which clears the message. Kind 14 (LivingReferenceDetailContent) is a setter of a state:
 * invoked with a value, it sets it.
 */
public final class StateSetter implements nh2, kotlin.jvm.functions.Function1<Object, Object> {
    public final MutableState2 state;
    public final int kind;
    private final androidx.compose.runtime.MutableState<Object> flow;

    public StateSetter(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
        this.flow = null;
    }

    public StateSetter(androidx.compose.runtime.MutableState<Object> flow, int kind) {
        this.state = null;
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public Object invoke(Object value) {
        flow.setValue(value);
        return UnitValue.a;
    }

    @Override
    public Object G(Object first, Object second) {
        if (kind == 17) {
            state.setValue(new Pair3(first, second));
            return UnitValue.a;
        }
        ComposerHandle composer = (ComposerHandle) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Buttons.button(new ClearStateAction(state, 11), null, false, new MessageText(Localizer.localized("确定", "OK"), 13),
                    composer, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.a;
    }
}

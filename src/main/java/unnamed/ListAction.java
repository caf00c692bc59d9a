package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its caller (ComposeBlockLambda mode 2): kind 12 opens a member item: the screen's callback gets the item's column (type) and the item. */
public final class ListAction implements SuspendStep {
    private final int kind;
    private final Function2 onOpen;
    private final MutableState2 state;

    public ListAction(int kind, Function2 onOpen, MutableState2 state) {
        this.kind = kind;
        this.onOpen = onOpen;
        this.state = state;
    }

    @Override
    public Object invoke(Object item) {
        if (kind != 12) {
            throw new IllegalArgumentException("ListAction kind " + kind);
        }
        return onOpen.invoke(((MemberState) state.getValue()).column, item);
    }
}

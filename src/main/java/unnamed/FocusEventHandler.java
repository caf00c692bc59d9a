package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (FocusLeaseNode): Compose's FocusTargetNode as a delegate; it holds the focus state and
 * tells onFocusChange (old state, new state) when the state changes.
 */
public final class FocusEventHandler extends ModifierNodeBase {
    public final int kind;
    public final Function2 onFocusChange;
    public final int flags;
    private FocusStatus state = FocusStatus.INACTIVE;

    public FocusEventHandler(int kind, Function2 onFocusChange, int flags) {
        this.kind = kind;
        this.onFocusChange = onFocusChange;
        this.flags = flags;
    }

    public FocusStatus getFocusState() {
        return state;
    }

    public void setFocusState(FocusStatus newState) {
        FocusStatus old = state;
        state = newState;
        if (old != newState && onFocusChange != null) {
            onFocusChange.invoke(old, newState);
        }
    }
}

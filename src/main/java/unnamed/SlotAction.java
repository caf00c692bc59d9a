package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the slot visitor of Compose's deactivateCurrentGroup (kind 22, the compiler's
 * lambda tag): each remembered holder in a slot is cleared from it and handed to the remember
 * manager as leaving.
 */
public final class SlotAction implements Function2 {
    public final int kind;
    public final ReaderState state;
    public final Cursor2 cursor;

    public SlotAction(int kind, ReaderState state, Cursor2 cursor) {
        this.kind = kind;
        this.state = state;
        this.cursor = cursor;
    }

    @Override
    public Object invoke(Object slotIndex, Object data) {
        if (data instanceof ScrollEvent) {
            cursor.slots[(Integer) slotIndex] = ComposeDefaults.EMPTY;
            state.leaving.add((ScrollEvent) data);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The state accessors StateMachineTask's sheet and note-editor cases call (the Kt facades'
 * synthetic accessors of their remembered states): a boolean flag read and set, a sheet's
 * visibility, and the edited note, which is stored, published and counted as one more edit.
 */
public final class StateFlags {
    private StateFlags() {
    }

    public static boolean isFlagSet(MutableState3 state) {
        return (Boolean) state.getValue();
    }

    public static void setFlag(MutableState3 state, boolean value) {
        state.setValue(value);
    }

    public static void setVisible(MutableState3 state, boolean visible) {
        state.setValue(visible);
    }

    public static void updateNote(AtomicReference noteRef, AtomicLong edits, MutableState3 noteState, ReadingNote note) {
        noteRef.set(note);
        edits.incrementAndGet();
        noteState.setValue(note);
    }

    /** The same flag write on a MutableStateHolder (TaskDispatcher kind 24). */
    public static void set(MutableStateHolder state, boolean value) {
        state.setValue(value);
    }
}

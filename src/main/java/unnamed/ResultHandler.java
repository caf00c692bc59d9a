/*
 * Callback applied to a ReadingNote. Unless resetOnEmpty is true, it first sets the shared state
 * to null. Then, if the note has an anchor, it passes the anchor, the note's kind and colour, and
 * the note itself to the four-argument callback. Every value of kind leads to the same steps, and
 * the result is always Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class ResultHandler implements ValueFunction {
    public final int kind;
    public final boolean resetOnEmpty;
    public final Function4 callback;
    public final MutableState2 state;

    public ResultHandler(boolean resetOnEmpty, Function4 callback,
                         MutableState2 state, int kind) {
        this.kind = kind;
        this.resetOnEmpty = resetOnEmpty;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object run(Object e) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState2 state = this.state;
        Function4 callback = this.callback;
        boolean resetOnEmpty = this.resetOnEmpty;
        ReadingNote note = (ReadingNote) e;
        switch (kind) {
            case 0: {
                // getClass fails fast on a null note before the state is touched.
                note.getClass();
                if (!resetOnEmpty) {
                    state.setValue(null);
                }

                ReadingAnchor anchor = note.anchor;
                // A note without an anchor only gets the state reset and never reaches the
                // callback.
                if (anchor != null) {
                    callback.invoke(anchor, note.kind, note.color, note);
                }

                return unit;
            }
            // Every kind other than 0 lands here, and this branch repeats case 0 step for step.
            default: {
                note.getClass();
                if (!resetOnEmpty) {
                    state.setValue(null);
                }

                ReadingAnchor anchor = note.anchor;
                if (anchor != null) {
                    callback.invoke(anchor, note.kind, note.color, note);
                }

                return unit;
            }
        }
    }
}

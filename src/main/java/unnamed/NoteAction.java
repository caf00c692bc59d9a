package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (BookInfoCard, kinds 1 and 2): a note card's button click, handing the card's note to the
 * primary (1) or secondary (2) action.
 */
public final class NoteAction implements Action {
    private final Function1 action;
    private final ReadingNote note;
    private final int kind;

    public NoteAction(Function1 action, ReadingNote note, int kind) {
        this.action = action;
        this.note = note;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke(note);
        return kotlin.Unit.INSTANCE;
    }
}

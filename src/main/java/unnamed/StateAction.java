package unnamed;

/**
 * Written from its callers (ArticleFilterContent kind 26: the filters chip, which shows or hides the filter panel;
 * ReadingNoteContent kinds 23 and 24): an action on a state the screen remembers. Kind 26 flips a boolean state.
 * Kind 23 is the note panel's back press: it ends editing when the text is being edited, else closes the panel; kind
 * 24 a style chip: the note takes that annotation style.
 */
public final class StateAction implements ah2, Producer {
    private final MutableStateHolder state;
    private final int kind;
    private final Object[] captured;

    public StateAction(MutableStateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
        this.captured = null;
    }

    /** Kinds 23 (note ref, note, editing, selected) and 24 (note ref, style, save counter, note state). */
    public StateAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.state = null;
        this.kind = kind;
        this.captured = new Object[]{first, second, third, fourth};
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        if (kind == 23) {
            tp4 editing = (tp4) captured[2];
            if (Boolean.TRUE.equals(editing.getValue())) {
                editing.setValue(false);
            } else {
                ((tp4) captured[3]).setValue(null);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 24) {
            NoteStyle style = (NoteStyle) captured[1];
            ReadingNotePartsKt.edit((java.util.concurrent.atomic.AtomicReference<Object>) captured[0], (java.util.concurrent.atomic.AtomicLong) captured[2],
                    (tp4) captured[3], note -> ReadingNote.copy(note, null, null, style.type, null, null, 0L, System.currentTimeMillis(), null, 0,
                            null, null, null, null, 0xFFFF & ~0x108));
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 26) {
            throw new IllegalArgumentException("StateAction kind " + kind);
        }
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return a();
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ComposeLambda's note row, kind 3): the two chips' labels under a reading
 * note. Kind 0 is the note chip ("Add note" while the note has no text, else "Edit note"), kind 1
 * the delete chip.
 */
public final class NoteContent implements Function2 {
    public final ReadingNote note;
    public final int kind;

    public NoteContent(ReadingNote note, int kind) {
        this.note = note;
        this.kind = kind;
    }

    public String label() {
        switch (kind) {
            case 0:
                boolean empty = note.text == null || note.text.trim().isEmpty();
                return empty ? Localizer.localized("添加笔记", "Add note") : Localizer.localized("编辑笔记", "Edit note");
            case 1:
                return Localizer.localized("删除", "Delete");
            default:
                throw new IllegalArgumentException("NoteContent kind " + kind);
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ComposeText.text(label(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (ReaderWebContent variant 2): one saved note's row in the notes list: its quote (when it
 * has one) over its text; a tap hands the note to onOpen. The entry, scope, store and states are the list's, kept for
 * the row's actions.
 */
public final class DraftsLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List notes;
    public final SuspendStep onOpen;
    public final BookmarkEntryHolder entry;
    public final CoroutineScope scope;
    public final NoteStore store;
    public final MutableState2 selected;
    public final MutableState2 first;
    public final MutableState2 second;

    public DraftsLambda(List notes, SuspendStep onOpen, BookmarkEntryHolder entry, CoroutineScope scope, NoteStore store,
                        MutableState2 selected, MutableState2 first, MutableState2 second) {
        this.notes = notes;
        this.onOpen = onOpen;
        this.entry = entry;
        this.scope = scope;
        this.store = store;
        this.selected = selected;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        ReadingNote note = (ReadingNote) notes.get(((Number) index).intValue());
        ComposerHandle c = (ComposerHandle) composer;
        c.startReplaceGroup(802480019);
        String line = note.quote != null && !note.quote.isEmpty() ? note.quote + "\n" + note.text : note.text;
        em4 open = Clickables.clickable(eu6.a, true, null, null, () -> onOpen.invoke(note), 14);
        ComposeText.text(line, open, 0L, 0L, null, null, 0L, null, 0L, 2, false, 4, 0, null, c, 0, 0, 262140);
        c.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}

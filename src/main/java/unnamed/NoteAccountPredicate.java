package unnamed;

import java.util.Map;

/**
 * Kind 0: a pendingNotes entry (id to the note recordOpen kept) whose note belongs to the owner
 * scope given (ReadingOwner.describe(), e.g. "device").
 */
public final class NoteAccountPredicate implements kotlin.jvm.functions.Function1<Object, Boolean> {
    private final String scope;
    private final int kind;

    public NoteAccountPredicate(String scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object entry) {
        ReadingNote note = (ReadingNote) ((Map.Entry) entry).getValue();
        return note.source.owner.describe().equals(scope);
    }
}

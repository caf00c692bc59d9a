package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen; the local reader's ContentLambdaB too): the readers' note
 * panel. The selected note opens in a bottom sheet holding the first commit's ReadingNoteContent: its text, annotation
 * style and colour are edited there, Save writes it to the note store (the saved note stays selected), Export This Note
 * shares it as Markdown, Delete Note removes it and closes the panel, Done, Back or a touch outside closes the panel
 * (onDismiss). onSelect takes the note the panel selects. An edit of a stored note is kept as a draft (DraftAutoSaver),
 * which the panel opens the note with again, offering Restore Saved Version; Back or a touch outside from a note that
 * differs from the stored one asks "Keep Your Changes?" first. A deleted note leaves the reader's page its Undo row
 * (DeletedNotes, keyed on the page's window).
 */
public final class RecomposerHelper {
    private RecomposerHelper() {
    }

    public static void q(ReadingNote note, NoteStore store, Integer accountId, ah2 onDismiss, SuspendStep onSelect, boolean editing,
                         SuspendStep setEditing, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-747782642);
        Context context = (Context) composer.consume(rf.b);
        Object scope = composer.rememberedValue();
        if (scope == ComposeDefaults.EMPTY) {
            scope = ComposeEffects.p(composer);
            composer.updateRememberedValue(scope);
        }
        // The panel's states, kept while the same note is open: the note as edited, the edit count since the last save.
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Object[]) || !note.id.equals(((Object[]) remembered)[0])) {
            ReadingNote draft = store.findActiveNote(accountId, note.id);
            ReadingNote opened = draft != null ? draft : note;
            remembered = new Object[]{note.id, new AtomicReference<Object>(opened), new AtomicLong(), DefaultValueFactory.mutableStateOf(opened),
                    DefaultValueFactory.mutableStateOf(Boolean.FALSE), DefaultValueFactory.mutableStateOf(null),
                    DefaultValueFactory.mutableStateOf(Boolean.FALSE), DefaultValueFactory.mutableStateOf(null), new AtomicBoolean(),
                    DefaultValueFactory.mutableStateOf(Boolean.FALSE), DefaultValueFactory.mutableStateOf(draft != null)};
            composer.updateRememberedValue(remembered);
        }
        Object[] slots = (Object[]) remembered;
        CoroutineScope panelScope = (CoroutineScope) scope;
        AtomicReference noteRef = (AtomicReference) slots[1];
        AtomicLong saveCounter = (AtomicLong) slots[2];
        MutableState2 body = (MutableState2) slots[3];
        // Whether "Keep Your Changes?" is asked; whether the note was opened with its draft (Restore Saved Version).
        MutableState2 asking = (MutableState2) slots[9];
        MutableState2 restorable = (MutableState2) slots[10];
        // The panel's selection: a note selects it, none closes the panel.
        MutableState2 selected = new MutableState2() {
            @Override
            public Object getValue() {
                return body.getValue();
            }

            @Override
            public void setValue(Object value) {
                if (value == null) {
                    onDismiss.a();
                } else {
                    onSelect.invoke(value);
                }
            }
        };
        // A changed note that the panel closes on is saved first.
        ah2 onSave = () -> {
            if (saveCounter.getAndSet(0) > 0) {
                store.saveAsync((ReadingNote) noteRef.get(), state -> { });
            }
            return kotlin.Unit.INSTANCE;
        };
        // The panel goes on from the saved revision, so a next Save updates the note rather than forking a conflict copy;
        // text typed while the save ran stays in the panel, on that revision. A saved note has no draft left.
        kh2 onSaved = saved -> {
            ReadingNote edited = (ReadingNote) noteRef.get();
            ReadingNote goingOn = ReadingNote.copy((ReadingNote) saved, null, null, edited.kind, edited.color, edited.text, 0L, 0L, null, 0,
                    null, null, null, null, 0xFFFF & ~0x58);
            noteRef.set(goingOn);
            body.setValue(goingOn);
            restorable.setValue(Boolean.FALSE);
            onSelect.invoke(saved);
            return kotlin.Unit.INSTANCE;
        };
        // Deleted (Delete Note): nothing is left to save; the selection clears (the panel closes) and the page offers Undo.
        kh2 onDeleted = deleted -> {
            saveCounter.set(0);
            DeletedNotes.deleted(selected, context, (ReadingNote) deleted);
            return kotlin.Unit.INSTANCE;
        };
        // Leaving (Back, a touch outside) a stored note whose text, style or colour differs from the stored one asks first.
        ah2 onLeave = () -> {
            ReadingNote kept = store.findCommittedNote(accountId, note.id);
            if (kept != null && !kept.isSameLocation((ReadingNote) noteRef.get())) {
                asking.setValue(Boolean.TRUE);
            } else {
                onDismiss.a();
            }
            return kotlin.Unit.INSTANCE;
        };
        // The panel's flag (the first commit's meaning, as its uses read it: Delete Note and the draft need it, Export saves
        // an edit first with it): the note is stored for this account.
        boolean stored = store.findCommittedNote(accountId, note.id) != null;
        AtomicReference<Integer> accountRef = new AtomicReference<>(accountId);
        ReadingNoteContent panel = new ReadingNoteContent(false, noteRef, note, (tp4) slots[4], selected, saveCounter, body, note.id,
                stored, (AtomicBoolean) slots[8], onSave, true, (CoroutineScope) scope, context, store, onSaved,
                (tp4) slots[5], (tp4) slots[7], (tp4) slots[6], accountRef, false, null, onDeleted, (tp4) slots[7]);
        DraftAutoSaver draft = new DraftAutoSaver(true, stored, saveCounter, (AtomicBoolean) slots[8], noteRef, note, accountRef, store,
                (androidx.compose.runtime.MutableState) slots[4], (androidx.compose.runtime.MutableState) slots[7]);
        oh2 content = (column, c, flags) -> {
            ReadingNotePartsKt.launchDraft(draft, body.getValue(), (ComposerHandle) c);
            // Above the panel, for a note opened with its draft, Restore Saved Version: the draft is dropped and the stored note
            // shown again.
            ((ComposerHandle) c).startReplaceGroup(-747782644);
            if (Boolean.TRUE.equals(restorable.getValue())) {
                Buttons.button(() -> ReadingNotePartsKt.restoreSaved(panelScope, store, note.id, accountId, restored -> {
                    saveCounter.set(0);
                    noteRef.set(restored);
                    body.setValue(restored);
                    restorable.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }), null, true, new DialogButtonAction(9), (ComposerHandle) c, 0);
            }
            ((ComposerHandle) c).endGroup(false);
            return panel.v(column, c, flags);
        };
        Dialogs.bottomSheet(onLeave::invoke, null, null, 0f, true, null, 0L, 0L, 0L, null, null, null, new Cleanup(-747782643, content, true),
                composer, 0, 2);
        composer.startReplaceGroup(-747782645);
        if (Boolean.TRUE.equals(asking.getValue())) {
            ReadingNotePartsKt.keepChanges(asking, (ReadingNote) noteRef.get(), store, panelScope, context, (AtomicBoolean) slots[8],
                    (MutableState2) slots[7], onDismiss, composer);
        }
        composer.endGroup(false);
        composer.endGroup(false);
    }
}

/*
 * Four-argument callback that fills two states with the note to show for an anchor: the note being
 * edited if there is one, otherwise a newly built one. Nothing happens unless a document and key
 * exist and the enabled supplier yields true.
 */
package unnamed;

public final class DocumentResolveAction implements Composable {
    public final LocalDocument document;
    public final DocumentKey documentKey;
    public final Supplier enabledFlag;
    public final MutableState2 loadingState;
    public final MutableState2 resultState;

    public DocumentResolveAction(LocalDocument document, DocumentKey documentKey, Supplier enabledFlag, MutableState2 loadingState, MutableState2 resultState) {
        this.document = document;
        this.documentKey = documentKey;
        this.enabledFlag = enabledFlag;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        ReadingAnchor anchor = (ReadingAnchor) arg1;
        AnnotationType annotationType = (AnnotationType) arg2;
        NoteColor noteColor = (NoteColor) arg3;
        ReadingNote editingNote = (ReadingNote) arg4;
        // getClass on each of these three arguments throws NullPointerException for null, so only
        // the edited note may be absent.
        anchor.getClass();
        annotationType.getClass();
        noteColor.getClass();
        if (this.document != null) {
            DocumentKey key = this.documentKey;
            if (key != null && (Boolean) this.enabledFlag.invoke()) {
                MutableState2 saving = this.loadingState;
                MutableState2 result = this.resultState;
                // Editing an existing note puts true in the first state and reuses that note
                // unchanged; a new note gets false.
                if (editingNote != null) {
                    saving.setValue(true);
                    result.setValue(editingNote);
                } else {
                    long now = System.currentTimeMillis();
                    saving.setValue(false);
                    IdCodec codec = NoteCodec.ISO_TIMESTAMP_PATTERN;
                    String noteId = NoteCodec.randomUuid();
                    String anchorQuote = anchor.getQuote();
                    // The new note gets a random UUID, the anchor's quote, empty text and the same
                    // instant for both timestamps, and starts as RESOLVED.
                    result.setValue(new ReadingNote(noteId, key, anchor, annotationType, noteColor, anchorQuote, "", now, now, AnchorStatus.RESOLVED, 48640));
                }
            }
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

/** Written from its caller (MultiStepLambda kind 8): what the reader reports for a document: a new reading position, and a note to keep with it (each may be null). */
public final class DocumentEvent {
    public final ReadingPosition position;
    public final ReadingNote note;

    public DocumentEvent(ReadingPosition position, ReadingNote note) {
        this.position = position;
        this.note = note;
    }
}

package unnamed;

/** Written from its caller (AutofillLambda): CommitTextCommand with annotated text (SetText's work). */
public final class InsertTextCommand implements vt1 {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public InsertTextCommand(AnnotatedText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void a(EditingBuffer buffer) {
        SetText.commit(buffer, text.text);
    }
}

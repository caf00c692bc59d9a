package unnamed;

/**
 * Written from its caller (AutofillTextController.insertText): Compose's CommitTextCommand; the text replaces the
 * composing region, or is added at the end when nothing is being composed, and composing ends.
 */
public final class SetText implements vt1 {
    public final String text;
    public final int newCursorPosition;

    public SetText(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void a(EditingBuffer buffer) {
        commit(buffer, text);
    }

    static void commit(EditingBuffer buffer, String text) {
        if (buffer.d != -1) {
            buffer.text.replace(buffer.d, buffer.e, text);
        } else {
            buffer.text.append(text);
        }
        buffer.d = -1;
        buffer.e = -1;
    }
}

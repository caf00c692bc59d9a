package unnamed;

/** Written from its caller (AutofillTextController.insertText): Compose's DeleteAllCommand; the buffer is emptied. */
public final class ClearSelection implements vt1 {
    @Override
    public void a(EditingBuffer buffer) {
        buffer.text.setLength(0);
        buffer.d = -1;
        buffer.e = -1;
    }
}

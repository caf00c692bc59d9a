package unnamed;

/**
 * Compose EditingBuffer: the text being edited by an input method, with its composing region
 * (d start, e end; -1 when nothing is being composed).
 */
public final class EditingBuffer {
    public final StringBuilder text;
    public int d = -1;
    public int e = -1;

    public EditingBuffer(CharSequence text) {
        this.text = new StringBuilder(text);
    }
}

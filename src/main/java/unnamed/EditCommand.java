package unnamed;

/** Compose EditCommand: one change an input method asks for, applied to the editing buffer (a). */
public interface EditCommand {
    void a(EditingBuffer buffer);
}

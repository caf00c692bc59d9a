package unnamed;

import java.util.List;

/**
 * Written from its callers (AutofillTextController, AutofillLambda): Compose's EditProcessor; it applies edit
 * commands to a buffer of the current value and gives the new value, the cursor after the text.
 */
public final class EditProcessor {
    public TextValue value = new TextValue("", 0L, -1L);

    public EditorValue apply(List commands) {
        EditingBuffer buffer = new EditingBuffer(value.text);
        for (Object command : commands) {
            ((EditCommand) command).a(buffer);
        }
        int length = buffer.text.length();
        EditorValue result = new EditorValue(new RichText(buffer.text.toString()), PackedRange.pack(length, length));
        value = result;
        return result;
    }

    /** apply under the name AutofillTextController.insertText calls it. */
    public EditorValue createCommand(List commands) {
        return apply(commands);
    }
}

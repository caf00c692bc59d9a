/*
 * Clipboard and selection edits on a text field's value. start and end read the packed selection
 * in order. copy puts the selected text on the clipboard; cut copies and then removes it; paste
 * puts the clipboard's first item in place of the selection. Edits that change the text leave a
 * collapsed cursor, and every edit passes the new value to onValueChange when it is set.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * Written from its caller (AutofillTextController's actions): Compose's TextFieldSelectionManager, the clipboard and
 * selection work on the field's value; each change goes to onValueChange.
 */
public class SelectionManager {
    public TextValue value = new TextValue("", 0L, -1L);
    public ResponseSink onValueChange;
    public ClipboardManager clipboard;
    /** Compose's requestAutofillAction: what the field's semantics node asks for autofill through (CoreTextFieldSemanticsElement sets it). */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onChange;

    /**
     * The packed selection may run backward, so min and max give ordered bounds; for example, a
     * selection packed as (7, 3) gives start 3 and end 7.
     */
    private int start() {
        return Math.min(PackedRange.first(value.selection), PackedRange.last(value.selection));
    }

    private int end() {
        return Math.max(PackedRange.first(value.selection), PackedRange.last(value.selection));
    }

    private void change(String text, int cursor) {
        // Unlike selectAll, this replaces the composition with -1L.
        value = new TextValue(text, PackedRange.pack(cursor, cursor), -1L);
        if (onValueChange != null) {
            onValueChange.deliver(value);
        }
    }

    public boolean copy() {
        if (clipboard == null || start() == end()) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, value.text.substring(start(), end())));
        return true;
    }

    public boolean cut() {
        // Only if copy succeeds (a clipboard is set and the selection is not empty) is the
        // selected text removed.
        if (!copy()) {
            return false;
        }
        change(value.text.substring(0, start()) + value.text.substring(end()), start());
        return true;
    }

    public boolean paste() {
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return false;
        }
        String pasted = clip.getItemAt(0).getText().toString();
        // The cursor lands after the pasted text; replacing a selection of 2..5 with "ab" gives 2
        // + 2 = 4.
        change(value.text.substring(0, start()) + pasted + value.text.substring(end()), start() + pasted.length());
        return true;
    }

    public boolean selectAll() {
        // The composition is kept, not reset as change does.
        value = new TextValue(value.text, PackedRange.pack(0, value.text.length()), value.composition);
        if (onValueChange != null) {
            onValueChange.deliver(value);
        }
        return true;
    }
}

/*
 * Runs EmojiCompat.process over text typed into an EditText. When the load state is 1 it processes
 * only the inserted range; in states 0 and 3 it registers an EditTextRefresher as an init callback
 * instead. The static applyEmojis reprocesses a whole attached field and keeps its selection.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiEditTextWatcher implements TextWatcher {

    public final EditText editText;
    /**
     * Starts true; while false, onTextChanged returns at once and does nothing.
     */
    public boolean enabled;
    /**
     * Created on first need in onTextChanged and then reused, so later registrations pass the same
     * object.
     */
    public EditTextRefresher watcher;

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    public static void applyEmojis(EditText editText, int a) {
        // Only state 1 does any work; any other value, a null field, or a field not attached to a
        // window returns early.
        if (a != 1) {
            return;
        }
        if (editText == null) {
            return;
        }
        if (!editText.isAttachedToWindow()) {
            return;
        }
        Editable editable = editText.getEditableText();
        // The selection is read before processing and set again afterwards. If only one of start
        // and end is non-negative, the caret goes to that one.
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        EmojiCompat instance = EmojiCompat.get();
        instance.process(0, (editable == null) ? 0 : editable.length(), 0, editable);
        if ((selectionStart >= 0) && (selectionEnd >= 0)) {
            // restore the selection after processing
            Selection.setSelection(editable, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editable, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editable, selectionEnd);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        if (editText.isInEditMode()) return;
        if (!this.enabled) return;
        if (!EmojiCompat.isConfigured()) return;

        // Skips changes that remove more than they add, where before > count, and text that cannot
        // carry spans.
        if ((before > count) || !(charSequence instanceof Spannable)) return;

        int a = EmojiCompat.get().getLoadState();
        // State 1 processes just [start, start + count) and returns. States 0 and 3 fall through
        // to register the callback, and any other state returns.
        if (a != 0) {
            if (a == 1) {
                EmojiCompat.get().process(start, count + start, 0, (Spannable) charSequence);
                return;
            }
            else if (a != 3) return;
        }
        EmojiCompat instance = EmojiCompat.get();
        EditTextRefresher watcher = this.watcher;
        if (watcher == null) {
            watcher = new EditTextRefresher(editText);
            this.watcher = watcher;
        }
        instance.registerInitCallback(watcher);
    }
}

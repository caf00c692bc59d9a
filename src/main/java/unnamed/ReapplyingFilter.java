/*
 * Passes typed text through EmojiCompat. Once EmojiCompat has loaded, the inserted slice is
 * processed for emoji. While it is still loading, the text passes through unchanged and a
 * reapplier is registered to run when initialization finishes.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/** Written from its caller (InputFilterReapplier): emoji2's EmojiInputFilter; typed text goes through EmojiCompat once it has loaded, and before that a reapply is scheduled for when it does. */
public final class ReapplyingFilter implements InputFilter {
    public final TextView textView;
    public InputFilterReapplier reapplier;

    public ReapplyingFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (textView.isInEditMode() || !EmojiCompat.isConfigured()) {
            return source;
        }
        EmojiCompat compat = EmojiCompat.get();
        int state = compat.getLoadState();
        if (state == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // When the view's whole current text is being set into an empty destination, it is
            // returned unprocessed.
            boolean whole = dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText();
            if (whole || source == null) {
                return source;
            }
            CharSequence text = source;
            // Only the start..end slice is processed, so the returned text stands for just the
            // inserted range.
            if (start != 0 || end != source.length()) {
                text = source.subSequence(start, end);
            }
            return compat.process(0, text.length(), 0, text);
        }
        if (state == EmojiCompat.LOAD_STATE_LOADING || state == EmojiCompat.LOAD_STATE_DEFAULT) {
            // The reapplier is created once and then reused, so repeated keystrokes during loading
            // register the same callback object.
            if (reapplier == null) {
                reapplier = new InputFilterReapplier(textView, this);
            }
            compat.registerInitCallback(reapplier);
        }
        return source;
    }
}

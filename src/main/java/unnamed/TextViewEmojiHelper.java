/*
 * Wraps an EmojiFilterHelper bound to a TextView and forwards calls to it only when
 * EmojiSupport.d() returns true. Otherwise, filter arrays pass through unchanged and Y is ignored,
 * while Z only records its flag on the helper's o0 field.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class TextViewEmojiHelper extends EmojiHelperBase {
    public final EmojiFilterHelper helper;

    public TextViewEmojiHelper(TextView textView) {
        this.helper = new EmojiFilterHelper(textView);
    }

    @Override
    public final InputFilter[] N(InputFilter[] filters) {
        if (!EmojiSupport.d()) {
            // The same array comes back untouched, so callers see no filters added.
            return filters;
        }
        return this.helper.N(filters);
    }

    @Override
    public final void Y(boolean z) {
        // Unlike Z, the flag passed to Y is dropped entirely when the check fails.
        if (!EmojiSupport.d()) {
            return;
        }
        this.helper.Y(z);
    }

    @Override
    public final void Z(boolean z) {
        if (!EmojiSupport.d()) {
            // Only remember the flag until emoji support is ready
            this.helper.o0 = z;
            return;
        }
        this.helper.Z(z);
    }
}

package unnamed;

import android.text.InputFilter;

/** Written from its subclasses (TextViewEmojiHelper, EmojiFilterHelper): emoji2's EmojiTextViewHelper.HelperInternal; N adds the emoji filter to a text view's filters, Y is setAllCaps, Z setEnabled. By default nothing changes. */
public class EmojiHelperBase {
    public InputFilter[] N(InputFilter[] filters) {
        return filters;
    }

    public void Y(boolean allCaps) {
    }

    public void Z(boolean enabled) {
    }
}

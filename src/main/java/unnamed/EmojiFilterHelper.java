/*
 * Keeps a text view's input-filter array in step with the flag o0: Z stores the flag and writes
 * back what N returns for the current filters, and N either appends a ReapplyingFilter for this
 * view or strips every one out.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

/**
 * Written from its caller (TextViewEmojiHelper): emoji2's EmojiTextViewHelper.HelperInternal19
 * for one text view. While enabled (o0) the view's filters carry one ReapplyingFilter; disabling
 * takes it out again.
 */
public final class EmojiFilterHelper extends EmojiHelperBase {
    public final TextView textView;
    public boolean o0 = true;

    public EmojiFilterHelper(TextView textView) {
        this.textView = textView;
    }

    @Override
    public InputFilter[] N(InputFilter[] filters) {
        if (!o0) {
            return withoutEmojiFilter(filters);
        }
        // Any ReapplyingFilter already present counts, so repeated calls do not stack a second
        // one.
        for (InputFilter filter : filters) {
            if (filter instanceof ReapplyingFilter) {
                return filters;
            }
        }
        InputFilter[] added = java.util.Arrays.copyOf(filters, filters.length + 1);
        added[filters.length] = new ReapplyingFilter(textView);
        return added;
    }

    @Override
    public void Z(boolean enabled) {
        o0 = enabled;
        textView.setFilters(N(textView.getFilters()));
    }

    private static InputFilter[] withoutEmojiFilter(InputFilter[] filters) {
        java.util.ArrayList<InputFilter> kept = new java.util.ArrayList<>();
        for (InputFilter filter : filters) {
            if (!(filter instanceof ReapplyingFilter)) {
                kept.add(filter);
            }
        }
        // With nothing removed the input array itself comes back; e.g. [A, R, B] gives a new [A,
        // B].
        return kept.size() == filters.length ? filters : kept.toArray(new InputFilter[0]);
    }
}

/*
 * Runs a filter's text processing again on a later handler turn and puts the selection back
 * afterwards. schedule() posts this runnable to the view's handler. run() acts only while the view
 * and the filter are both still reachable, the filter is still installed and the view is attached.
 * Both are held weakly, so a pending post keeps neither alive.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterReapplier extends Task implements Runnable {
    public final WeakReference<TextView> viewRef;
    public final WeakReference filterRef;

    public InputFilterReapplier(TextView view, ReapplyingFilter filter) {
        this.viewRef = new WeakReference<>(view);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public final void schedule() {
        TextView view = viewRef.get();
        if (view != null) {
            Handler handler = view.getHandler();
            // A view with no handler gets no post, and the work is dropped rather than retried.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        InputFilter inputFilter = (InputFilter) filterRef.get();
        TextView view = viewRef.get();
        if (inputFilter != null && view != null) {
            InputFilter[] filters = view.getFilters();
            if (filters != null) {
                boolean containsFilter = false;
                // Membership is tested by identity, not equals, across every installed filter.
                for (InputFilter candidate : filters) {
                    if (candidate == inputFilter) {
                        containsFilter = true;
                    }
                }
                if (containsFilter && view.isAttachedToWindow()) {
                    CharSequence text = view.getText();
                    zu1 emojiCompat = zu1.a();
                    // The whole text, from 0 to its length, is processed; a null text passes
                    // length 0.
                    CharSequence processed = emojiCompat.g(0, text == null ? 0 : text.length(), 0, text);
                    // Getting the same instance back means nothing changed, so setText and the
                    // selection restore are skipped.
                    if (text != processed) {
                        // The selection is read from the processed text before setText so that it
                        // can be put back afterwards.
                        int start = Selection.getSelectionStart(processed);
                        int end = Selection.getSelectionEnd(processed);
                        view.setText(processed);
                        if (processed instanceof Spannable) {
                            Spannable spannable = (Spannable) processed;
                            // A negative position counts as absent; for example, start 3 and end
                            // -1 place a cursor at 3.
                            if (start >= 0 && end >= 0) {
                                Selection.setSelection(spannable, start, end);
                            } else if (start >= 0) {
                                Selection.setSelection(spannable, start);
                            } else if (end >= 0) {
                                Selection.setSelection(spannable, end);
                            }
                        }
                    }
                }
            }
        }
    }
}

package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Written from its caller (SubscriptionQueue): Compose's InputMethodManagerImpl under its short name, the input method of one view. */
public final class ji {
    public final View view;

    public ji(View view) {
        this.view = view;
    }

    private InputMethodManager manager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void restartInput() {
        manager().restartInput(view);
    }

    public void showSoftInput() {
        manager().showSoftInput(view, 0);
    }

    public void hideSoftInput() {
        manager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

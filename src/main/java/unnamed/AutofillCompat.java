package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

/**
 * Written from its caller (ReaderWrapper.notifyValueChanged, Compose's AutofillApi27Helper): tells
 * the autofill service that a virtual child of a view became visible or hidden (API 27 and up).
 */
public final class AutofillCompat {
    private AutofillCompat() {
    }

    public static void notifyValueChanged(View view, AutofillManager autofill, int virtualId, boolean visible) {
        autofill.notifyViewVisibilityChanged(view, virtualId, visible);
    }
}

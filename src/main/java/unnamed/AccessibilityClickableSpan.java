/*
 * A clickable text span that, when tapped, asks the host's accessibility delegate to perform the
 * stored action id. The span's own id goes in the Bundle so the delegate can tell which span
 * fired.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int actionId;
    public final AccessibilityHost host;
    public final int spanId;

    public AccessibilityClickableSpan(int i, AccessibilityHost accessibilityHost, int i2) {
        this.spanId = i;
        this.host = accessibilityHost;
        this.actionId = i2;
    }

    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The key string here is the one the delegate reads the span id back under.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.delegate.performAction(this.actionId, bundle);
    }
}

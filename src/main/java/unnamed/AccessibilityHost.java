package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Stand-in for androidx AccessibilityNodeInfoCompat as a clickable span's host: the platform node
 * that performs the span's action.
 */
public final class AccessibilityHost {
    public final AccessibilityNodeInfo delegate;

    public AccessibilityHost(AccessibilityNodeInfo delegate) {
        this.delegate = delegate;
    }
}

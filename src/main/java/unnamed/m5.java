package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Written from its subclass (PagerAccessibilityDelegate): androidx AccessibilityDelegateCompat
 * under its short names (b onInitializeAccessibilityEvent, c onInitializeAccessibilityNodeInfo,
 * d performAccessibilityAction); l is the framework's default delegate each one falls back to.
 */
public class m5 {
    public final View.AccessibilityDelegate l = new View.AccessibilityDelegate();

    public void b(View host, AccessibilityEvent event) {
        l.onInitializeAccessibilityEvent(host, event);
    }

    public void c(View host, y5 info) {
        l.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public boolean d(View host, int action, Bundle arguments) {
        return l.performAccessibilityAction(host, action, arguments);
    }
}

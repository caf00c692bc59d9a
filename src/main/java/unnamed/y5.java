package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Written from its caller (PagerAccessibilityDelegate): androidx AccessibilityNodeInfoCompat under its short names (a the node, h setClassName, a(int) addAction). */
public final class y5 {
    public final AccessibilityNodeInfo a;

    public y5(AccessibilityNodeInfo info) {
        this.a = info;
    }

    public void h(CharSequence className) {
        a.setClassName(className);
    }

    @SuppressWarnings("deprecation")
    public void a(int action) {
        a.addAction(action);
    }
}

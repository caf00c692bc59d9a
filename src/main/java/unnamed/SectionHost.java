package unnamed;

/** Written from its caller (MultiModeLambda variant 1): a section a button stands for: its label and what a tap does. */
public class SectionHost {
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;

    public SectionHost(String label, kotlin.jvm.functions.Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }

    /** Compose invalidateSemantics (another helper under this name): the node's semantics are read again, so its host view is told its content changed. */
    public static void invalidateSemantics(ModifierNodeBase node) {
        if (node.layoutNode != null && node.layoutNode.owner instanceof android.view.View) {
            ((android.view.View) node.layoutNode.owner).sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }
}

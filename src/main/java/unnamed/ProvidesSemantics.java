package unnamed;

/** Compose SemanticsModifierNode: adds properties (text, click action, ...) to its layout node. */
public interface ProvidesSemantics {
    void applySemantics(SemanticsReceiver receiver);
}

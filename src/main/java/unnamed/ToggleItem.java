package unnamed;

/** A checkable menu entry of the topic list: its label, whether it is on (null: not checkable), whether it can be picked, and what picking it does. */
public final class ToggleItem {
    public final String label;
    public final Boolean checked;
    public final boolean enabled;

    /** What picking the entry does, after the menu closes (DispatchProducer kind 23). */
    public final ValueProducer onClose;

    public ToggleItem(String label, Boolean checked, boolean enabled) {
        this(label, checked, enabled, () -> null);
    }

    public ToggleItem(String label, Boolean checked, boolean enabled, ValueProducer onClose) {
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.onClose = onClose;
    }
}

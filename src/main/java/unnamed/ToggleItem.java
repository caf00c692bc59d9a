package unnamed;

/** A checkable menu entry of the topic list: its label, whether it is on (null: not checkable), and whether it can be picked. */
public final class ToggleItem {
    public final String label;
    public final Boolean checked;
    public final boolean enabled;

    public ToggleItem(String label, Boolean checked, boolean enabled) {
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
    }
}

package unnamed;

/** Stand-in for Compose's IntState: an observed int. */
public interface IntState {
    int getIntValue();

    /** getIntValue under its compiled name (LineDrawer). */
    default int g() {
        return getIntValue();
    }

    /** Sets the value (PagerPageSelector); only a MutableIntState can. */
    default void update(int value) {
        ((MutableIntState) this).setIntValue(value);
    }
}

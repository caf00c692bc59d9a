package unnamed;

/** Stand-in for Compose's IntState: an observed int. */
public interface IntState {
    int getIntValue();

    /** getIntValue under its compiled name (LineDrawer). */
    default int g() {
        return getIntValue();
    }
}

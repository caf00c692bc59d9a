package unnamed;

/** Stand-in for Compose's IntState: an observed int. */
public interface IntState {
    int getIntValue();
}

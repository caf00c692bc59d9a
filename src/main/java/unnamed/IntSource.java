package unnamed;

/** Compose IntState as AppHelpers reads it: an observed int. */
public interface IntSource {
    int getValue();
}

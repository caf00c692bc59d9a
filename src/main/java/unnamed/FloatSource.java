package unnamed;

/** Compose FloatState as AppHelpers reads it: an observed float. */
public interface FloatSource {
    float getValue();
}

package unnamed;

/** Stand-in for Compose's FloatState as FloatStateAdapter implements it: an observed float. */
public interface FloatValueHolder {
    float getValue();
}

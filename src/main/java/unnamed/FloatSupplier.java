package unnamed;

/** Written from its implementer (FloatProvider): gives a float value. */
public interface FloatSupplier {
    float getValue();
}

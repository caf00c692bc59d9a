package unnamed;

/** Stand-in: base of a tagged value; keeps the exponent its subclass passes up. */
public abstract class BaseValue {
    public final int exponent;

    public BaseValue(int exponent) {
        this.exponent = exponent;
    }
}

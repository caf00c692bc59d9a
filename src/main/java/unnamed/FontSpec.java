package unnamed;

/**
 * Written from its caller (JsonEncoder.buildRangeItem): kotlinx-datetime's UnsignedIntConsumer,
 * between minLength and maxLength digits (null: no bound) read into a field (PropertyAccessor) named
 * name; allowMinus lets a leading minus through.
 */
public final class FontSpec {
    public final Integer minLength;
    public final Integer maxLength;
    public final PropertyAccessor setter;
    public final String name;
    public final boolean allowMinus;

    public FontSpec(Integer minLength, Integer maxLength, PropertyAccessor setter, String name, boolean allowMinus) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.setter = setter;
        this.name = name;
        this.allowMinus = allowMinus;
    }

    @Override
    public String toString() {
        return name + " (" + minLength + ".." + maxLength + " digits)";
    }
}

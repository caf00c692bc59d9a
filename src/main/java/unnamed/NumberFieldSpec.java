/*
 * Describes a numeric field that takes its name from the given accessor and works out how many
 * decimal digits the largest allowed value needs. Two flag bits clear the default value and the
 * codec, and the getters return the stored fields.
 */
package unnamed;

public final class NumberFieldSpec extends FieldSpec {
    public final PropertyAccessor source;
    public final String name;
    public final Integer defaultValue;
    public final SharedKeys codec;
    public final int digits;

    public NumberFieldSpec(PropertyAccessor fontSource, int maxValue, SharedKeys sharedKeys, int flags) {
        super();
        int count;
        String name = fontSource.name;
        name.getClass();
        // Flag bit 16 turns the default of 0 into null, and bit 32 turns the passed codec into
        // null.
        Integer num = (flags & 16) != 0 ? null : 0;
        sharedKeys = (flags & 32) != 0 ? null : sharedKeys;
        this.source = fontSource;
        this.name = name;
        this.defaultValue = num;
        this.codec = sharedKeys;
        // Digits needed for maxValue: 9 gives 1, 99 gives 2 and 250 gives 3. Negative values also
        // give 1.
        if (maxValue < 10) {
            count = 1;
        } else if (maxValue < 100) {
            count = 2;
        } else {
            // Values of 1000 or more are rejected: if Logger2.fail returns, throw null raises a
            // NullPointerException, so no instance is built.
            if (maxValue >= 1000) {
                Logger2.fail(HashCombiner.wrap("Max value ", " is too large", maxValue));
                throw null;
            }
            count = 3;
        }
        this.digits = count;
    }

    @Override // unnamed.FieldSpec
    public final PropertyAccessor getSource() {
        return this.source;
    }

    @Override // unnamed.FieldSpec
    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    @Override // unnamed.FieldSpec
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.FieldSpec
    public final SharedKeys getCodec() {
        return this.codec;
    }
}

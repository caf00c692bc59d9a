package unnamed;

import java.io.IOException;

/**
 * Written from its caller (ByteStringValue): an ASN.1 primitive under the names its subclasses
 * override (computeSize, writeTo, isDefaultValue for "constructed", isSameValue).
 */
public abstract class ValueBase extends EncodableValue {
    public abstract int computeSize(boolean withTag);

    public abstract void writeTo(DerWriter out, boolean withTag) throws IOException;

    public abstract boolean isDefaultValue();

    public abstract boolean isSameValue(ValueBase other);

    @Override
    public final void encode(DerWriter out, boolean withTag) throws IOException {
        writeTo(out, withTag);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return computeSize(withTag);
    }

    @Override
    public final boolean isConstructed() {
        return isDefaultValue();
    }

    @Override
    public final boolean valueEquals(EncodableValue other) {
        return other instanceof ValueBase && isSameValue((ValueBase) other);
    }
}

package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

/** Written from its caller (UtcOffsetSerializer): the string-kind primitive descriptor of a serial name. */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static PrimitiveDescriptor create(String serialName) {
        return new PrimitiveDescriptor(serialName, PrimitiveKind.STRING.INSTANCE);
    }
}

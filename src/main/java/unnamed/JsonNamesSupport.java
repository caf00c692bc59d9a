package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Written from its caller (DispatchProducer kind 8, kotlinx's alternative JSON names map): whether a
 * codec reads the @JsonNames alternatives of a descriptor's elements at all.
 */
public final class JsonNamesSupport {
    private JsonNamesSupport() {
    }

    public static boolean check(JsonCodec format, SerialDescriptor descriptor) {
        return format.configuration.useAlternativeNames && descriptor.getElementsCount() > 0;
    }
}

/*
 * Encodes an instant as its ISO string and parses it back, under a primitive string descriptor.
 */
package unnamed;

import kotlin.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes an instant as its string form.
 */
public final class InstantSerializer implements KSerializer {
    /**
     * Shared instance; the serializer has no state of its own.
     */
    public static final InstantSerializer instance = new InstantSerializer();

    /**
     * Described as a string primitive named after the instant type, so formats store a single
     * string.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Instant", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object instant) {
        Instant value = (Instant) instant;
        value.getClass();
        // Writes the instant's toString form, which the parse call in deserialize reads back.
        encoder.encodeString(value.toString());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Instant.Companion companion = Instant.Companion;
        // An invalid string makes the parse call throw instead of returning a value.
        String isoString = decoder.decodeString();
        return companion.parse(isoString);
    }
}

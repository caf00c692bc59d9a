/*
 * A kotlinx serializer for Int values, with one shared instance and a primitive descriptor named
 * "kotlin.Int" of kind INT. Decoding reads an int and returns it boxed as Object; encoding unboxes
 * any Number to an int.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE;
    public static final PrimitiveDescriptor DESCRIPTOR;

    static {
        INSTANCE = new IntSerializer();
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return IntSerializer.DESCRIPTOR;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // Any Number is accepted, and intValue narrows wider values. For example, the Long
        // 4294967297 is encoded as 1.
        encoder.encodeInt(((Number)o).intValue());
    }
}

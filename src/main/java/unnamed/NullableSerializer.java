package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx's NullableSerializer as the callers build it; the int is the shrinker's constructor tag, unused. */
public final class NullableSerializer implements KSerializer {
    private final KSerializer nullable;

    public NullableSerializer(KSerializer serializer, int tag) {
        this.nullable = new kotlinx.serialization.internal.NullableSerializer(serializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return nullable.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        nullable.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return nullable.deserialize(decoder);
    }
}

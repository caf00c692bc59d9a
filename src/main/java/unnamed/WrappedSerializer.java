package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

/**
 * kotlinx's collection serializers as the shrinker merged them into one class: kind 0 a List of
 * the element serializer (ArrayListSerializer), kind 1 a Set (LinkedHashSetSerializer). It hands every call to the
 * serializer it wraps (NullableSerializer wraps kotlinx's nullable one).
 */
public class WrappedSerializer implements KSerializer {
    private final KSerializer collection;

    public WrappedSerializer(KSerializer element, int kind) {
        this(kind == 0 ? new ArrayListSerializer(element) : new LinkedHashSetSerializer(element));
    }

    WrappedSerializer(KSerializer delegate) {
        this.collection = delegate;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return collection.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        collection.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return collection.deserialize(decoder);
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * kotlinx's PrimitiveArraySerializer under the shrinker's names: a primitive array written as a
 * list of its elements. Subclasses give d (size), f (read one element into the builder), g (array
 * to builder), j (empty array) and k (write the first size elements).
 */
public abstract class jr5 implements KSerializer {
    public final SerialDescriptor b;

    public jr5(KSerializer primitiveSerializer) {
        this.b = new PrimitiveArrayDescriptor(primitiveSerializer.getDescriptor());
    }

    public abstract int d(Object array);

    public abstract void f(CompositeDecoder decoder, int index, Object builder);

    public abstract Object g(Object array);

    public abstract Object j();

    public abstract void k(CompositeEncoder encoder, Object array, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = d(value);
        CompositeEncoder composite = encoder.beginCollection(b, size);
        k(composite, value, size);
        composite.endStructure(b);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Builder builder = (Builder) g(j());
        CompositeDecoder composite = decoder.beginStructure(b);
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(b);
            for (int index = 0; index < size; index++) {
                f(composite, index, builder);
            }
        } else {
            for (int index; (index = composite.decodeElementIndex(b)) != CompositeDecoder.DECODE_DONE; ) {
                f(composite, index, builder);
            }
        }
        composite.endStructure(b);
        return builder.build();
    }

    /** kotlinx's PrimitiveArrayBuilder: build gives the array trimmed to what was filled. */
    public abstract static class Builder {
        public abstract Object build();
    }
}

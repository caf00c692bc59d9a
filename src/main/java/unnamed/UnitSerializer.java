/*
 * Serializes Unit as an empty structure. Encoding opens and closes a structure with nothing inside
 * it, and decoding accepts only a structure with no elements before returning UnitValue.INSTANCE.
 * SerializerFactory builds the descriptor lazily in PUBLICATION mode: racing threads may each
 * build one, but only one result is kept.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnitSerializer implements KSerializer {

    public final Lazy descriptorLazy;

    public UnitSerializer() {
        this.descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(this));
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        // an empty structure must end immediately
        final int n = structure.decodeElementIndex(this.getDescriptor());
        // -1 is CompositeDecoder.DECODE_DONE. Any other index means the input held an element; for
        // example, index 0 throws "Unexpected index 0".
        if (n != -1) {
            throw new SerializationException(HashCombiner.concat("Unexpected index ", n));
        }
        structure.endStructure(descriptor);
        return UnitValue.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)this.descriptorLazy.getValue();
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // A null value is rejected before anything is written.
        o.getClass();
        encoder.beginStructure(this.getDescriptor()).endStructure(this.getDescriptor());
    }
}

/*
 * Serializes short arrays element by element, with ShortSerializer as the element serializer,
 * filling a wr6 builder while decoding and writing the first size elements while encoding.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ShortSerializer;

/** Serializer for {@code short[]} values built on {@code wr6} builders. */
public final class ShortArraySerializer extends jr5 {
    /**
     * Shared instance registered for short[] in SerializerRegistry.
     */
    public static final ShortArraySerializer instance = new ShortArraySerializer(ShortSerializer.INSTANCE);

    public ShortArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public int d(Object value) {
        short[] array = (short[]) value;
        return array.length;
    }

    @Override
    public void f(CompositeDecoder decoder, int index, Object builderValue) {
        wr6 builder = (wr6) builderValue;
        final short element = decoder.decodeShortElement(this.b, index);
        // builder.b is called with the current count plus one before the element is stored; the
        // store then uses the count from before the increment as its index.
        builder.b(builder.b + 1);
        builder.a[builder.b++] = element;
    }

    @Override
    public Object g(Object value) {
        short[] array = (short[]) value;
        wr6 builder = new wr6();
        // The builder starts from the given array with its count equal to the array's length, so
        // decoded elements are appended after the existing ones.
        builder.a = array;
        builder.b = array.length;
        builder.b(10);
        return builder;
    }

    @Override
    public Object j() {
        short[] shortArray = new short[0];
        return shortArray;
    }

    @Override
    public void k(CompositeEncoder encoder, Object value, int size) {
        short[] array = (short[]) value;
        // Only indices below size are written, and each element is written with its own index.
        for (int i = 0; i < size; ++i) {
            final short element = array[i];
            SerialDescriptor descriptor = this.b;
            encoder.encodeShortElement(descriptor, i, element);
        }
    }
}

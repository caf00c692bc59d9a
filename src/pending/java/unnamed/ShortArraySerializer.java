package unnamed;

import kotlinx.serialization.KSerializer;

/** Serializer for {@code short[]} values built on {@code wr6} builders. */
public final class ShortArraySerializer extends jr5 {
    /**
     * Shared instance that passes yr6.a to the superclass as the element serializer.
     */
    public static final ShortArraySerializer instance = new ShortArraySerializer(yr6.a);

    public ShortArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public int d(Object value) {
        short[] array = (short[]) value;
        return array.length;
    }

    @Override
    public void f(jx0 decoder, int index, Object builderValue) {
        wr6 builder = (wr6) builderValue;
        final short element = decoder.n(this.b, index);
        // Runs before the store into builder.a at position builder.b. The store then advances b by
        // one.
        hr5.c(builder);
        builder.a[builder.b++] = element;
    }

    @Override
    public Object g(Object value) {
        short[] array = (short[]) value;
        wr6 builder = new wr6();
        // The builder starts out holding the given array itself, with its whole length counted as
        // filled.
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
    public void k(a27 encoder, Object value, int size) {
        short[] array = (short[]) value;
        // Writes only the first size elements. A size above array.length throws when reading the
        // array.
        for (int i = 0; i < size; ++i) {
            final short element = array[i];
            ir5 descriptor = this.b;
            encoder.r(descriptor, i);
            encoder.e(element);
        }
    }
}

/*
 * Decodes a container by creating an accumulator, feeding each element the decoder reports into
 * readElement, closing the structure, and turning the accumulator into the result with build;
 * subclasses supply those steps.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

public abstract class ContainerSerializer implements KSerializer {

    @Override
    public Object deserialize(Decoder decoder) {
        return decodeContainer(decoder);
    }

    public final Object decodeContainer(Decoder decoder) {
        Object result = newAccumulator();
        // Offset added to each decoded element index; for example, startIndex 3 with decoded
        // indices 0 and 1 calls readElement with 3 and 4.
        int baseIndex = startIndex(result);


        CompositeDecoder composite = decoder.beginStructure(getDescriptor());
        int key;
        while ((key = composite.decodeElementIndex(getDescriptor())) != -1) {
            readElement(composite, baseIndex + key, result);
        }

        composite.endStructure(getDescriptor());


        return build(result);
    }

    public abstract Object newAccumulator();
    public abstract Object build(Object obj);
    public abstract Iterator iterator(Object obj);
    public abstract void readElement(CompositeDecoder decoder, int index, Object item);
    public abstract Object toBuilder(Object obj);
    public abstract int startIndex(Object obj);
    public abstract int sizeOf(Object obj);


}

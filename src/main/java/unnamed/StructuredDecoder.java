/*
 * Reads the elements of a single structured value, each addressed by its descriptor and element
 * index. Elements can be read as primitives, strings, inline decoders or nested serializable
 * values. decodeCollectionSize reports the element count for collections, and endStructure closes
 * the structure when reading is done.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface StructuredDecoder {
    SerializersModule getModule();

    Decoder decodeInlineElement(SerialDescriptor descriptor, int i);

    byte decodeByteElement(SerialDescriptor descriptor, int i);

    short decodeShortElement(SerialDescriptor descriptor, int i);

    char decodeCharElement(SerialDescriptor descriptor, int i);

    float decodeFloatElement(SerialDescriptor descriptor, int i);

    long decodeLongElement(SerialDescriptor serialDescriptor, int i);

    /**
     * Unlike decodeSerializableElement, this can yield null. The last argument is a previous value
     * that is handed on to the serializer.
     */
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    void endStructure(SerialDescriptor serialDescriptor);

    int decodeIntElement(SerialDescriptor serialDescriptor, int i);

    String decodeStringElement(SerialDescriptor serialDescriptor, int i);

    int decodeCollectionSize(SerialDescriptor serialDescriptor);

    double decodeDoubleElement(SerialDescriptor serialDescriptor, int i);

    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i);
}

// Stand-ins for kotlinx-serialization's internal EnumDescriptor and EnumSerializer, as
// CommonUtils.createAnnotatedEnumSerializer builds an enum serializer with per-entry names and annotations.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An enum's descriptor built entry by entry: addElement adds a name (addedIndex is the last one), with its annotations. */
class EnumDescriptorBuilder(override val serialName: String, size: Int) : SerialDescriptor {
    private val names = ArrayList<String>(size)
    private val optional = ArrayList<Boolean>(size)
    @JvmField val propertiesAnnotations: Array<MutableList<Annotation>?> = arrayOfNulls(size)
    var addedIndex = -1
        private set

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
        addedIndex++
    }

    override val kind: SerialKind get() = SerialKind.ENUM
    override val elementsCount: Int get() = names.size
    override fun getElementName(index: Int): String = names[index]
    override fun getElementIndex(name: String): Int = names.indexOf(name)
    override fun isElementOptional(index: Int): Boolean = optional[index]
    override fun getElementAnnotations(index: Int): List<Annotation> = propertiesAnnotations[index] ?: emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)
}

/** Encodes an enum entry by its index in values (the descriptor names it) and decodes the index back. */
class EnumSerializerImpl(private val serialName: String, private val values: Array<out Enum<*>>) : KSerializer<Enum<*>> {
    var overriddenDescriptor: SerialDescriptor? = null

    override val descriptor: SerialDescriptor
        get() = overriddenDescriptor ?: EnumDescriptorBuilder(serialName, values.size).also { builder ->
            values.forEach { builder.addElement(it.name, false) }
        }

    override fun serialize(encoder: Encoder, value: Enum<*>) {
        val index = values.indexOf(value)
        if (index == -1) {
            throw SerializationException("$value is not a valid enum $serialName, must be one of ${values.contentToString()}")
        }
        encoder.encodeEnum(descriptor, index)
    }

    override fun deserialize(decoder: Decoder): Enum<*> {
        val index = decoder.decodeEnum(descriptor)
        if (index !in values.indices) {
            throw SerializationException("$index is not among valid $serialName enum values, values size is ${values.size}")
        }
        return values[index]
    }
}

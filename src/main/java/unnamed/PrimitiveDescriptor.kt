// Stand-in for kotlinx PrimitiveSerialDescriptor (internal there; its public factory refuses the
// built-in names such as "kotlin.Int" that the tree's own serializers use).
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Describes a value with no child elements, named by serialName and having the given kind. Two
 * separate instances with the same name and kind are equal, so they can stand in for each other as
 * map keys.
 */
class PrimitiveDescriptor(override val serialName: String, override val kind: PrimitiveKind) : SerialDescriptor {
    override val elementsCount: Int get() = 0
    /**
     * elementsCount is 0, so no index or name is valid, and every element query throws
     * IllegalStateException through error.
     */
    override fun getElementName(index: Int): String = error("Primitive descriptor $serialName does not have elements")
    override fun getElementIndex(name: String): Int = error("Primitive descriptor $serialName does not have elements")
    override fun isElementOptional(index: Int): Boolean = error("Primitive descriptor $serialName does not have elements")
    override fun getElementDescriptor(index: Int): SerialDescriptor = error("Primitive descriptor $serialName does not have elements")
    override fun getElementAnnotations(index: Int): List<Annotation> = error("Primitive descriptor $serialName does not have elements")
    override fun toString() = "PrimitiveDescriptor($serialName)"
    override fun equals(other: Any?) = other is PrimitiveDescriptor && serialName == other.serialName && kind == other.kind
    /**
     * Uses both fields that equals compares, so equal descriptors hash alike; for example, name
     * hash h and kind hash k give h + 31k.
     */
    override fun hashCode() = serialName.hashCode() + 31 * kind.hashCode()
}

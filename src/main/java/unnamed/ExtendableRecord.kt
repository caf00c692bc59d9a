package unnamed

/*
 * Written from their caller (AppUtils.getExtensionOrNull / getRepeatedFieldAt): protobuf-lite's
 * ExtendableMessage, its extension field set and GeneratedExtension, under the names AppUtils uses.
 */

/** An extension's field: its number and whether it repeats (ExtensionDescriptor). */
data class ExtensionField(val number: Int, val isRepeated: Boolean)

/** The extension values a message holds, by field (FieldSet). */
class ExtensionFields {
    @JvmField
    val fields: MutableMap<ExtensionField, Any> = LinkedHashMap()
}

/** An extension of messages of one type (GeneratedExtension): stored values are read back through fromStoredValue. */
open class RecordExtension(@JvmField val containingType: Class<*>, @JvmField val descriptor: ExtensionField) {
    /** An enum or message value is stored as itself here, so a stored value is the value. */
    open fun fromStoredValue(value: Any?): Any? = value
}

/** A message that carries extensions (ExtendableMessage). */
abstract class ExtendableRecord {
    @JvmField
    val extensions = ExtensionFields()

    fun verifyExtension(extension: RecordExtension) {
        if (!extension.containingType.isInstance(this)) {
            throw IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.")
        }
    }

    fun hasExtension(extension: RecordExtension): Boolean {
        verifyExtension(extension)
        return extensions.fields.containsKey(extension.descriptor)
    }

    fun getExtension(extension: RecordExtension): Any? {
        verifyExtension(extension)
        val value = extensions.fields[extension.descriptor] ?: return null
        return if (extension.descriptor.isRepeated) (value as List<*>).map { extension.fromStoredValue(it) } else extension.fromStoredValue(value)
    }
}

object Failures {
    /** protobuf's IllegalArgumentException for a misused field. */
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalArgumentException(message)

    /** kotlin-reflect's internal error for an unexpected value: the message, then the value. */
    @JvmStatic
    fun fail(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}

// Written from their caller (CatalogIteratorLambda): androidx.collection's MutableScatterMap and the views that
// iterate a scatter map or set, under the names that file uses.
package unnamed

/**
 * androidx.collection MutableScatterMap as its iterators walk it: keys and values in slots, one metadata byte per
 * slot packed eight to a long (0x80 empty, 0xFF the sentinel after the last slot, below 0x80 a full slot holding
 * the low 7 bits of its key's hash). Slots are probed one by one from the hash's start slot.
 */
class HashSlotMap(capacity: Int = 7) {
    @JvmField var keys: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var values: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var metadata: LongArray = emptyMetadata(capacity)
    @JvmField var size = 0

    private fun byteAt(slot: Int): Int = ((metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFF).toInt()

    private fun setByte(slot: Int, value: Int) {
        val shift = (slot and 7) shl 3
        metadata[slot shr 3] = (metadata[slot shr 3] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    /** Puts value under key, growing (and rehashing) when the slots are seven-eighths full. */
    operator fun set(key: Any?, value: Any?) {
        val hash = key.hashCode() * -862048943
        var slot = (hash ushr 7) % keys.size
        while (byteAt(slot) < 0x80) {
            if (keys[slot] == key) {
                values[slot] = value
                return
            }
            slot = (slot + 1) % keys.size
        }
        if ((size + 1) * 8 > keys.size * 7) {
            val oldKeys = keys
            val oldValues = values
            val oldMeta = metadata
            val capacity = keys.size * 2 + 1
            keys = arrayOfNulls(capacity)
            values = arrayOfNulls(capacity)
            metadata = emptyMetadata(capacity)
            size = 0
            for (i in oldKeys.indices) {
                if (((oldMeta[i shr 3] ushr ((i and 7) shl 3)) and 0xFFL) < 0x80L) this[oldKeys[i]] = oldValues[i]
            }
            this[key] = value
            return
        }
        keys[slot] = key
        values[slot] = value
        setByte(slot, hash and 0x7F)
        size++
    }

    private fun emptyMetadata(capacity: Int): LongArray {
        val meta = LongArray((capacity + 15) / 8) { -0x7f7f7f7f7f7f7f80L }
        val shift = (capacity and 7) shl 3
        meta[capacity shr 3] = (meta[capacity shr 3] and (0xFFL shl shift).inv()) or (0xFFL shl shift)
        return meta
    }
}

/** One key and value of a map as its entry iterator gives them (kind is the compiled code's tag). */
class KeyValueEntry(@JvmField val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>

/** A view over a scatter map (its entries or keys). */
interface SlotTableOwner {
    val map: HashSlotMap
}

/** A view over a scatter set (its elements). */
interface SlotSetOwner {
    val set: OpenHashSet
}

/** A view over a map held untyped (its values). */
interface SlotTableKeeper {
    val map: Any
}

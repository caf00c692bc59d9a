/*
 * Turns the full slots of slot-based maps and sets into lazy iterators over entries, keys,
 * elements or values by walking their packed metadata words, so each slot is read only when the
 * consumer asks for the next item.
 */
package unnamed

import kotlin.Unit

// Calls action with the index of every full slot; each metadata word describes a group of eight slots.
internal inline fun LongArray.forEachFullSlot(action: (Int) -> Unit) {
    // Groups run from word 0 through size - 2, so the final word is never scanned as a group.
    val lastIndex = size - 2
    for (group in 0..lastIndex) {
        var bits = this[group]
        // Groups whose slots are all empty or deleted are skipped.
        if (((bits.inv() shl 7) and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // With lastIndex 3, group 2 gives (-1).inv() ushr 31 = 0, so 8 slots, while group 3
            // gives (0).inv() ushr 31 = 1, so 7.
            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
            for (slot in 0 until slotCount) {
                // A low byte under 0x80 has its top bit clear, marking a full slot.
                if ((bits and 0xffL) < 0x80L) {
                    // Group 2, slot 3 gives index 19.
                    action((group shl 3) + slot)
                }
                bits = bits shr 8
            }
            if (slotCount != 8) return
        }
    }
}

internal fun SlotTableOwner.entryIterator(): Iterator<KeyValueEntry> = iterator {
    map.metadata.forEachFullSlot { index ->
        val current = map
        yield(KeyValueEntry(1, current.keys[index], current.values[index]))
    }
}

internal fun SlotTableOwner.keyIterator(): Iterator<Any?> = iterator {
    val slots = map
    val keys = slots.keys
    slots.metadata.forEachFullSlot { index ->
        yield(keys[index])
    }
}

internal fun SlotSetOwner.elementIterator(): Iterator<Any?> = iterator {
    val slots = set
    val elements = slots.elements
    slots.metadata.forEachFullSlot { index ->
        yield(elements[index])
    }
}

internal fun SlotTableKeeper.valueIterator(): Iterator<Any?> = iterator {
    // This cast throws ClassCastException when map is not a HashSlotMap.
    val slots = map as HashSlotMap
    val values = slots.values
    slots.metadata.forEachFullSlot { index ->
        yield(values[index])
    }
}

/*
 * Streams long values to a flow collector: the owner's extra values first, then every set bit of
 * two 64-bit words turned into an index offset from base.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BitIndexCoroutine(private val owner: BitIndexOwner) {

    suspend fun invokeSuspend(emitter: FlowCollector<Long>) {
        val bitset = owner.bitset
        val base = owner.base
        val highBits = owner.highBits
        val extraBits = owner.extraBits

        extraBits?.let { bits ->
            for (i in bits.indices) {
                emitter.emit(bits[i])
            }
        }

        // Bits of the first word map to base + bit.
        if (highBits != 0L) {
            for (bit in 0 until 64) {
                // Bits are tested from low to high, so each word's indices come out ascending. For
                // example, highBits 0b101 with base 100 emits 100, then 102.
                if ((highBits and (1L shl bit)) != 0L) {
                    emitter.emit(base + bit)
                }
            }
        }

        // Bits of the second word map to base + 64 + bit.
        if (bitset != 0L) {
            for (bit in 0 until 64) {
                if ((bitset and (1L shl bit)) != 0L) {
                    emitter.emit(base + 64L + bit)
                }
            }
        }
    }
}

package unnamed

/**
 * Stand-in for the fields of Compose's SnapshotIdSet that its index sequence (BitIndexCoroutine)
 * reads: ids below base listed in extraBits, ids base..base+63 as the bits of highBits, ids
 * base+64..base+127 as the bits of bitset.
 */
class BitIndexOwner(
    @JvmField val bitset: Long,
    @JvmField val base: Long,
    @JvmField val highBits: Long,
    @JvmField val extraBits: LongArray?,
)

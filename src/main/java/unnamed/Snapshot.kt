package unnamed

/**
 * Stand-in for Compose's Snapshot companion, the part its callers use: withMutableSnapshot runs
 * the block in a nested mutable snapshot (sp4) of the current one and applies it, so readers see
 * all of the block's writes change together.
 */
object Snapshot {
    @JvmStatic
    fun <R> withMutableSnapshot(block: () -> R): R {
        val snapshot = (ex6.j() as sp4).C(null, null)
        try {
            val previous = snapshot.j()
            val result = try {
                block()
            } finally {
                yw6.q(previous)
            }
            snapshot.w().i()
            return result
        } finally {
            snapshot.c()
        }
    }
}

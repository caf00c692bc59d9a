// Written from its callers (IntAccumulator, PoolTimeoutAction): kotlinx's SharedFlowImpl, a shared
// flow (its collect never returns) over a ring buffer. tryEmit (offer) stores a value and wakes every collector; a collector
// gets the replayed values and then each value emitted while it collects, in order. buffer, its
// head index and size are kept as IntAccumulator reads them (the newest value at
// head + bufferSize - 1, masked by the power-of-two array length). Collectors that fall more than
// the capacity behind lose the oldest values, as with DROP_OLDEST.
package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

abstract class BoundedBuffer(
    private val replay: Int,
    extraBufferCapacity: Int,
    private val overflow: BufferOverflow
) : Flow<Any?> {
    @JvmField var buffer: Array<Any?>? = null
    @JvmField var baseIndex: Long = 0
    @JvmField var bufferSize: Int = 0
    private var head: Long = 0
    private val capacity = Integer.highestOneBit(maxOf(1, replay + minOf(extraBufferCapacity, 64)) * 2 - 1)
    private val emitted = MutableStateFlow(0L)

    fun headIndex(): Long = head

    private fun at(index: Long): Any? = buffer!![(index and (capacity - 1).toLong()).toInt()]

    fun tryEmit(value: Any?): Boolean = synchronized(this) {
        val slots = buffer ?: arrayOfNulls<Any?>(capacity).also { buffer = it }
        if (bufferSize == capacity) {
            when (overflow) {
                BufferOverflow.DROP_LATEST -> return true
                BufferOverflow.SUSPEND -> return false
                BufferOverflow.DROP_OLDEST -> { head++; bufferSize-- }
            }
        }
        slots[((head + bufferSize) and (capacity - 1).toLong()).toInt()] = value
        bufferSize++
        baseIndex = maxOf(head, head + bufferSize - replay)
        emitted.value = head + bufferSize
        true
    }

    fun offer(value: Any?): Boolean = tryEmit(value)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        var index = synchronized(this) { baseIndex }
        emitted.collect {
            while (true) {
                val next = synchronized(this) {
                    if (index < head) index = head
                    if (index < head + bufferSize) arrayOf(at(index)) else null
                } ?: break
                index++
                collector.emit(next[0])
            }
        }
        awaitCancellation()
    }
}

// Written from its callers (DeferredCoroutine, CacheReader): the channel a producer coroutine
// forwards to (kotlinx BufferedChannel), over a kotlinx Channel. The suspending calls take the
// caller's continuation as the decompiled code passes it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CancellationException

class CacheWriter(capacity: Int) {
    val channel: Channel<Any?> = Channel(capacity)

    fun readValue(): Any? = channel.tryReceive()

    fun sendValue(value: Any?): Any? = channel.trySend(value)

    private suspend fun send(value: Any?): Any? {
        channel.send(value)
        return Unit
    }

    fun awaitWith(continuation: Continuation<Any?>, value: Any?): Any? =
        (this::send).startCoroutineUninterceptedOrReturn(value, continuation)

    /** Closes the channel with cause; cancel also drops what it holds. True when this call closed it. */
    fun cancelInternal(cause: Throwable?, cancel: Boolean): Boolean {
        val closed = channel.close(cause)
        if (cancel) {
            channel.cancel(cause as? CancellationException ?: CancellationException("Channel was cancelled").apply { initCause(cause) })
        }
        return closed
    }

    fun completeWith(cause: Throwable?) {
        channel.close(cause)
    }

    private suspend fun receiveOrNull(): Any? = channel.receiveCatching().getOrNull()

    companion object {
        @JvmStatic
        fun select(writer: CacheWriter, continuation: Continuation<Any?>): Any? =
            (writer::receiveOrNull).startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun collectWith(writer: CacheWriter, element: Any?): Any? = writer.channel.trySend(element).isSuccess
    }
}

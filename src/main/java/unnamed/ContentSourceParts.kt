// Written from its caller (LimitedContentSource, Readium's resources): a resource read in parts, the lazy
// resource made on first use, and the shrunk names that caller uses.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The empty coroutine context under its shrunk name. */
object aw1 {
    @JvmField val l = EmptyCoroutineContext
}

/** A range of bytes, start l to end m inclusive (LongRange). */
class fd4(@JvmField val l: Long, @JvmField val m: Long) {
    fun isEmpty(): Boolean = l > m
}

/** Where a resource comes from (its URL). */
typealias ContentHeader = LinkHref

/** A resource: read() is its length, readChunk() its properties, readRange its bytes (all Success or Failure). */
interface ContentSource {
    fun close()

    suspend fun read(): Any?

    suspend fun readChunk(): Any?

    fun getHeader(): ContentHeader?

    suspend fun readRange(range: fd4?): Any?
}

/** A read failure caused by an exception. */
class ExceptionReadError(exception: Throwable) : ReadError(exception)

/** Makes a resource: kind 1 through the wrapped task, else the factory it was given. */
class ContentLoadTask(private val source: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) {
    constructor(factory: suspend () -> ContentSource) : this(factory, null, 0)

    @Suppress("UNCHECKED_CAST")
    suspend fun load(): ContentSource =
        if (kind == 1) (source as ContentLoadTask).load() else (source as suspend () -> ContentSource)()
}

/** The lazy resource's state: its properties and the resource once made. */
class ContentState(@JvmField val properties: Map<*, *>) {
    @JvmField var source: ContentSource? = null
}

/** A resource made on first use by the task and kept (Readium's LazyResource). */
class CachingContentSource(private val state: ContentState, private val loader: ContentLoadTask, @Suppress("UNUSED_PARAMETER") kind: Int) : ContentSource {
    private val mutex = Mutex()

    suspend fun resource(): ContentSource = mutex.withLock { state.source ?: loader.load().also { state.source = it } }

    override fun close() {
        state.source?.close()
    }

    override suspend fun read(): Any? = resource().read()

    override suspend fun readChunk(): Any? = resource().readChunk()

    override fun getHeader(): ContentHeader? = state.source?.getHeader()

    override suspend fun readRange(range: fd4?): Any? = resource().readRange(range)
}

/** Kind 8: the description of a limited source's resource (its toString, made first if need be). */
class SourceDescriptionTask(private val owner: LimitedContentSource, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 8) { "SourceDescriptionTask kind $kind" }
        return (owner.delegate as CachingContentSource).resource().toString()
    }
}

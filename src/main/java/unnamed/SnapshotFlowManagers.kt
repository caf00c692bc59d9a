package unnamed

/**
 * Written from its caller (VariantHolder.runAndWatch): Compose's snapshot-flow managers. A manager
 * records which states a channel's block read; a later write to one of them sends Unit to each
 * channel that read it (trySend), so that channel's flow calculates again. The manager starts with
 * one channel and is promoted to a multi-channel one when a second channel arrives.
 */
abstract class WatchManager {
    private val writes = MapStateStore.WriteObserver { state ->
        for (channel in channelsReading(state)) channel.sendValue(kotlin.Unit)
    }

    init {
        MapStateStore.addWriteObserver(writes)
    }

    /** The read observer that records the reads of channel's block. */
    abstract fun observerFor(channel: CacheSession): MapStateStore.ReadObserver

    /** Called before channel's block runs. */
    abstract fun onEnter(channel: CacheSession)

    /** Makes the reads recorded by the last block visible to writers. */
    abstract fun flush()

    protected abstract fun channelsReading(state: Any): List<CacheSession>

    /** Stops reporting writes; the manager is no longer used. */
    fun release() {
        MapStateStore.removeWriteObserver(writes)
    }
}

/** A state read under a channel. */
class ChannelSubscription(@JvmField val scope: Any?, @JvmField val channel: CacheSession?)

class SingleChannelManager : WatchManager() {
    @JvmField var channel: CacheSession? = null

    /** The one state read so far, until a second one moves both into scopeSet. */
    @JvmField var singleScope: Any? = null
    @JvmField var scopeSet: OpenHashSet? = null

    override fun observerFor(channel: CacheSession) = MapStateStore.ReadObserver { state ->
        synchronized(this) {
            val set = scopeSet
            val single = singleScope
            when {
                set != null -> set.add(state)
                single == null -> singleScope = state
                single != state -> scopeSet = OpenHashSet().also { it.add(single); it.add(state) }
            }
        }
    }

    override fun onEnter(channel: CacheSession) {
        synchronized(this) { this.channel = channel }
    }

    override fun flush() {}

    override fun channelsReading(state: Any): List<CacheSession> = synchronized(this) {
        val current = channel ?: return emptyList()
        val read = scopeSet?.elements?.any { it == state } ?: (singleScope == state)
        if (read) listOf(current) else emptyList()
    }
}

class MultiChannelManager : WatchManager() {
    /** Subscriptions recorded since the last flush. */
    @JvmField val pending = ArrayList<ChannelSubscription>()
    private val readers = HashMap<Any?, MutableSet<CacheSession>>()

    override fun observerFor(channel: CacheSession) = MapStateStore.ReadObserver { state ->
        synchronized(this) { pending.add(ChannelSubscription(state, channel)) }
    }

    override fun onEnter(channel: CacheSession) {}

    override fun flush() {
        synchronized(this) {
            for (subscription in pending) {
                val channel = subscription.channel ?: continue
                readers.getOrPut(subscription.scope) { LinkedHashSet() }.add(channel)
            }
            pending.clear()
        }
    }

    override fun channelsReading(state: Any): List<CacheSession> = synchronized(this) { readers[state]?.toList() ?: emptyList() }
}

/** The current snapshot, to run a block in a child of it that reports its reads. */
object SnapshotRegistry {
    @JvmStatic
    fun current(): sp4 = ex6.j() as sp4
}

/** takeNestedSnapshot(readObserver): a child snapshot that reports each state read in it. */
fun sp4.withReadObserver(observer: MapStateStore.ReadObserver): sp4 = C(observer, null)

/** Makes this snapshot current; returns the one it replaced. */
fun yw6.enter(): yw6? = j()

/** Disposes the snapshot. */
fun yw6.dispose() = c()

// Written from their callers (LivingReferenceCoroutine and its kinds; PageStateCleanup names fo1/jf1
// too): kotlinx-coroutines and Compose runtime helpers under the shrinker's names, in the shape the
// compiled code calls them (a suspend call takes the caller's continuation last).
@file:Suppress("UNCHECKED_CAST", "ClassName")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong

/** BuildersKt: i0 = withContext. h: SectionContentLambda kind 7's text field over a he1 value (each edit reaches onChange as a new he1). */
object fg6 {
    /** runBlocking under its shrunk name: runs block in context on this thread and answers its result. */
    @JvmStatic
    fun f0(context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.runBlocking(context, block)

    /**
     * A paged list with its actions (ReaderContentLambda variant 0): a back button, the items (each opens), the
     * message, and a "load more" button while more pages follow.
     */
    @JvmStatic
    fun g(items: List<*>, size: Int, filtered: Boolean, hasMore: Boolean, hasPending: Boolean, message: String?, loadMore: ah2,
          onBack: ah2, onOpen: kh2, modifier: Any?, composer: ComposerHandle, changed: Int) {
        NodeLayout.emit(composer, modifier, ScrollingLists.COLUMN, Runnable {
            ButtonKt.n(Localizer.localized("返回", "Back"), 0L, onBack, composer, 0, 2)
            if (size == 0) {
                ComposeText.text(if (filtered) Localizer.localized("没有符合条件的条目", "Nothing matches") else Localizer.localized("暂无条目", "Nothing here yet"),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            }
            for (item in items) ItemText.show(item, null, { onOpen.invoke(item) }, composer)
            if (hasPending && message != null) {
                ComposeText.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            }
            if (hasMore) ButtonKt.n(Localizer.localized("加载更多", "Load more"), 0L, loadMore, composer, 0, 2)
        })
    }

    /** A blank of the modifier's size (Compose's Spacer; ScreenLambdaDispatcher case 7 leaves 72 dp under a column). */
    @JvmStatic
    fun i(modifier: Any?, composer: ComposerHandle, changed: Int, defaults: Int) = Spacers.spacer(composer, modifier)

    @JvmStatic
    fun h(onChange: kh2, modifier: em4?, value: he1, style: qt6?, composer: ComposerHandle, changed: Int) {
        TextFields.textField(value.a, { text: Any? -> onChange.invoke(he1(text as String)) }, modifier, true, style?.style,
            null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0)
    }

    @JvmStatic
    fun i0(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, cont: Continuation<*>): Any? =
        callSuspend(cont) { withContext(context, block as suspend CoroutineScope.() -> Any?) }
}

/** CoroutineScopeKt: r = coroutineScope. */
object v63 {
    /** Material 3's getCachedDateTimeFormatter: the formatter of the pattern in the locale, made once per cache. */
    @JvmStatic
    fun z(pattern: String, locale: java.util.Locale, cache: MutableMap<String, Any>): java.time.format.DateTimeFormatter =
        cache.getOrPut("P:" + pattern + locale.toLanguageTag()) {
            java.time.format.DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(java.time.format.DecimalStyle.of(locale))
        } as java.time.format.DateTimeFormatter

    /** Material icon: the clock of "Read later". */
    @JvmStatic fun y(): VectorIcon = PlaceholderIcons.get("Filled.Schedule")

    /** The saved article's button contents: h opens its PDF, i takes the PDF off (the first commit's ScreenContentLambda 17), j adds a note. */
    @JvmField val h: Any = IconContents.openIcon
    @JvmField val i: Any = Cleanup(1372904117, ScreenContentLambda(17), false)
    @JvmField val j: Any = { c: Any?, _: Any? ->
        Icon2.show(PlaceholderIcons.get("Filled.Add"), Localizer.localized("添加笔记", "Add note"), null, 0L, c as ComposerHandle, 0, 12)
        kotlin.Unit
    }

    @JvmStatic
    fun r(block: Function2<CoroutineScope, Continuation<Any?>, Any?>, cont: Continuation<*>): Any? =
        callSuspend(cont) { coroutineScope(block as suspend CoroutineScope.() -> Any?) }

    /** coroutineScope as a Kotlin suspend caller calls it (the Continuation passed implicitly). */
    @JvmName("rSuspend")
    suspend fun r(block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** DelegatableNodeKt.requireLayoutNode (another helper under this name). */
    @JvmStatic
    fun S(node: ModifierNodeBase): LayoutTreeNode = NodeUtils.requireLayoutNode(node)
}

/** CoroutineDispatcher under its shrunk name (the type PageStateCleanup reads fo1.a as). */
abstract class wf1 : CoroutineDispatcher()

/** Dispatchers: a = Default (as a wf1 that hands its work to Dispatchers.Default). */
object fo1 {
    @JvmField val a: wf1 = object : wf1() {
        override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
        override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.Default.isDispatchNeeded(context)
        override fun toString() = "Dispatchers.Default"
    }
}

/** DefaultIoScheduler (what Dispatchers.IO gives), its instance n. */
class jf1 private constructor() : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
    override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.IO.isDispatchNeeded(context)
    override fun toString() = "Dispatchers.IO"

    companion object {
        @JvmField val n = jf1()
    }
}

/** A channel as the compiled code holds it: f receives (suspending), g sends without suspending. */
class il0(@JvmField val channel: Channel<Any?>) {
    fun f(cont: Continuation<*>): Any? = callSuspend(cont) { channel.receive() }
    fun g(element: Any?): Boolean = channel.trySend(element).isSuccess
}

/** ChannelKt: c = Channel(capacity, onBufferOverflow, onUndeliveredElement) with its defaults mask (2: suspend on overflow, 4: no handler). */
object zb1 {
    /** currentValueOf(local) from a node, as Java callers call it (GestureSelector, i2). */
    @JvmStatic
    @JvmName("y")
    fun valueOf(node: ModifierNodeBase, local: BaseSource): Any? = AtomicHelper.currentValueOf(node, local)

    /** Material icon: the Close cross (a dismiss button). */
    @JvmStatic fun G(): VectorIcon = PlaceholderIcons.get("Filled.Close")

    @JvmStatic
    fun c(capacity: Int, mask: Int, overflow: BufferOverflow?): il0 =
        il0(Channel(capacity, if (mask and 2 != 0 || overflow == null) BufferOverflow.SUSPEND else overflow))
}

/** The receive block a coroutineScope runs: the next element of the channel (kind is the compiler's tag). */
class pz1(
    private val channel: Channel<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var scroll: Pair<ScrollNode.Position, Float>? = null

    /** Kind 18 (ReaderContentLambda's zoom): scrolls the list by the zoom step's extra scroll (mk0.c). */
    constructor(list: bq3, step: mk0, completion: Continuation<*>?, kind: Int) : this(null, completion, kind) {
        scroll = (list as ScrollNode.Position) to step.c
    }

    override fun invoke(scope: CoroutineScope, cont: Continuation<Any?>): Any? {
        val (position, by) = scroll ?: return callSuspend(cont) { channel!!.receive() }
        position.scrollTo(position.offset + by.toInt())
        return kotlin.Unit
    }
}

/** MathKt: e0 = roundToLong. */
object pg4 {
    @JvmStatic
    fun e0(value: Double): Long = value.roundToLong()

    /** Modifier.border (ReadingNoteContent's colour swatches): a line of the width and colour around the shape. */
    @JvmStatic
    fun l(modifier: em4, width: Float, color: Long, shape: qg6): em4 = BorderModifiers.border(modifier, width, color, shape)

    /** Compose's Image(painter, contentDescription, modifier, alignment, contentScale, alpha) with its defaults mask: the painter in the modifier's box (a resource painter draws untinted). */
    @JvmStatic
    fun e(painter: Any?, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
          composer: ComposerHandle, changed: Int, defaults: Int) =
        Icon2.icon(painter, contentDescription, modifier, ColorValue.UNSPECIFIED, composer, changed, 0)

    /** The CheckCircle icon, built by its first user (SectionContentLambda kind 1) and kept here. */
    @JvmField var M: VectorIcon? = null

    /** The top (x) and end (w) insets in dp AppHelpers.defaultInsets reads; the tree holds no value for them: none. */
    @JvmField
    val x = 0f

    @JvmField
    val w = 0f
}

/** PreconditionsKt: b = a failed check reported as IllegalStateException. */
object pp5 {
    @JvmStatic
    fun b(message: String) {
        throw IllegalStateException(message)
    }
}

/** ComposeRuntimeError: a = composeImmediateRuntimeError. */
object dx0 {
    @JvmStatic
    fun a(message: String) {
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
    }
}

/** The snapshot observer a flow manager holds: told where to signal (f0), then unregistered (j0) and disposed (m0). */
open class s3 : MapStateStore.WriteObserver {
    @JvmField val reads = HashSet<Any>()
    @Volatile private var target: il0? = null
    private var registered = false

    override fun onWrite(state: Any) {
        val seen = synchronized(reads) { state in reads }
        if (seen) target?.g(kotlin.Unit)
    }

    /** Signals changes to channel from now on. */
    fun register(channel: il0) {
        target = channel
        if (!registered) {
            registered = true
            MapStateStore.addWriteObserver(this)
        }
    }

    /** Stops signalling channel. */
    fun f0(channel: il0) {
        if (target === channel) target = null
    }

    fun j0() {
        MapStateStore.removeWriteObserver(this)
        registered = false
    }

    fun m0() {
        j0()
        synchronized(reads) { reads.clear() }
    }
}

/** The observer snapshotFlow's manager starts with. */
class kt6 : s3()

/** snapshotFlow's manager: C reads source, records what it read, and has writes to those states signal changes. kind and flag are the compiler's. */
class tf2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    @JvmField var m: Any? = null

    fun C(changes: il0, source: () -> Any?): Any? {
        val observer = m as s3
        val found = HashSet<Any>()
        val previous = MapStateStore.observeReads { found.add(it) }
        val value = try {
            source()
        } finally {
            MapStateStore.observeReads(previous)
        }
        synchronized(observer.reads) {
            observer.reads.clear()
            observer.reads.addAll(found)
        }
        observer.register(changes)
        return value
    }
}

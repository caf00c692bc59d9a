// Written from their one caller (SuspendTask2's kinds, which nothing starts): the reader-selection and
// text-to-speech pieces it names, with only the members it uses.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Kind 0's target: an article sync that builds its result when resumed. */
interface ArticleSyncContinuation {
    suspend fun create(): Any?
}

/** A text selection: its text and its TextSpan. */
class ReadingSelection(@JvmField val text: Any?, @JvmField val range: Any?)

/** Kind 2's target: a reader that loads its section, exposes its selection and saves it to selectionStore. */
interface ReadingLib {
    val selection: ReadingSelection?
    val selectionStore: Any?
    var finished: Boolean

    suspend fun loadSection()

    companion object {
        @JvmStatic
        fun currentSelection(rl: ReadingLib): ReadingSelection? = rl.selection
    }
}

/** Compose TextRange: start in the high 32 bits, end in the low 32. */
class TextSpan(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()
    }
}

/** Where selections are saved, on its own coroutine context. */
interface SelectionStoreImpl {
    val context: CoroutineContext

    suspend fun save(range: Long, text: String)
}

/** Saves text at range into store (the decompiled lambda's continuation slot is unused). */
class SelectionSaveBlock(
    private val range: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val store: SelectionStoreImpl,
    private val text: String
) : suspend () -> kotlin.Unit {
    override suspend fun invoke() {
        store.save(range, text)
    }
}

/** Runs block inside the store's context. */
class SelectionWriteTask(
    @Suppress("UNUSED_PARAMETER") store: SelectionStoreImpl,
    private val block: SelectionSaveBlock,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}

/** Whether text-to-speech waits to be resumed. */
class TtsControlState(@JvmField val waiting: MutableStateFlow<Boolean>)

/** Kind 3's target: text-to-speech playback that parks its continuation until resumed. */
interface TtsControl {
    val state: TtsControlState
    var continuation: CancellableContinuation<kotlin.Unit>?
}

/** The default kind's target: a text-to-speech engine whose work runs off the main thread. */
interface RecitationEngine {
    suspend fun run(): Any?
}

/** Runs engine's work in the calling scope. */
class ScopedBlock(
    private val engine: RecitationEngine,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") flags: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = engine.run()
}

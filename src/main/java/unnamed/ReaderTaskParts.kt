// Written from their caller (LivingReferenceCoroutine kinds 5, 7, 9, 13, 14 and 15): the background
// tasks it runs with its own continuation, and what they load (a chapter's content, a page's digest,
// a document's annotations).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry
import org.json.JSONArray
import org.json.JSONObject

/** A compiled task block: invoke(scope, continuation). */
typealias TaskBlock = Function2<CoroutineScope, Continuation<Any?>, Any?>

/** Runs a task's block on the IO dispatcher for a caller that passes its continuation. */
object BackgroundTaskRunner {
    @JvmStatic
    fun run(task: TaskBlock, cont: Continuation<*>): Any? =
        callSuspend(cont) { withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?) }
}

/** Where a named task reads its value, and where it writes it. */
fun interface TaskInput {
    fun read(name: String?): Any?
}

fun interface TaskOutput {
    fun write(name: String?, value: Any?)
}

/** Moves the named value from input to output (the scope is the caller's, unused here; kind is the compiler's tag). */
class RunnerTask(
    private val name: String?,
    private val input: TaskInput,
    private val output: TaskOutput,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : TaskBlock {
    override fun invoke(scope: CoroutineScope, cont: Continuation<Any?>): Any? {
        output.write(name, input.read(name))
        return kotlin.Unit
    }
}

/** Writes text (UTF-8, or the given charset) to the document at uri, then runs onDone; the result is whether it was written. */
class UriTask(
    private val text: String?,
    private val charset: String?,
    private val context: Context,
    private val uri: Uri,
    private val onDone: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : TaskBlock {
    override fun invoke(scope: CoroutineScope, cont: Continuation<Any?>): Any? {
        try {
            val stream = context.contentResolver.openOutputStream(uri, "wt") ?: return false
            stream.use { it.write(text.orEmpty().toByteArray(charset(charset ?: "UTF-8"))) }
            return true
        } finally {
            onDone()
        }
    }
}

/** A chapter's content as the reader shows it: its title and HTML body in the language asked for. */
class ReferenceContent(@JvmField val title: String, @JvmField val html: String, @JvmField val language: LocaleSettings)

/** A document the reader has open: the id of the one shown now, and where its annotations are kept. */
interface ReaderDocument {
    fun currentDocumentId(): String
    fun annotationsFile(context: Context): File = File(context.filesDir, "annotations/${currentDocumentId()}.json")
}

/**
 * The reader's background loads: kind 10 builds a chapter's content (entry, bundle, language),
 * kind 17 opens the open document's annotations (context, document).
 */
class ReaderBackgroundTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : TaskBlock {
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second, third)
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second, null)

    override fun invoke(scope: CoroutineScope, cont: Continuation<Any?>): Any? = when (kind) {
        10 -> {
            val entry = first as LivingReferenceEntry
            val bundle = second as LivingReferenceBundle
            val title = listOfNotNull(entry.title, bundle.work.title).joinToString(" \u2014 ")
            ReferenceContent(title, entry.bodyHtml.ifBlank { "<p>" + android.text.TextUtils.htmlEncode(entry.bodyMd) + "</p>" }, third as LocaleSettings)
        }
        else -> AnnotationStore.open((second as ReaderDocument).annotationsFile(first as Context))
    }
}

/** Whether pages get digests. */
class DigestSettings(@JvmField val enabled: Boolean)

/** What a digest is made from. */
interface DigestSource

enum class DigestKind { DIGEST }

/** A page's digest: its items (notes, highlights) on that page. */
class PageDigest(@JvmField val page: Int, @JvmField val items: List<Any?>)

/** Makes page digests; load runs a digest task for the caller's continuation. */
abstract class DigestRepository : DigestSource {
    abstract suspend fun digest(page: Int): PageDigest

    fun load(kind: DigestKind, cacheKind: DigestKind, task: PageDigestTask, cont: Continuation<*>): Any? = callSuspend(cont) { task.run() }
}

/** The digest of one page (kind is the compiler's tag). */
class PageDigestTask(private val page: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val repository: DigestRepository) {
    suspend fun run(): PageDigest = repository.digest(page)
}

enum class AnnotationStyle { HIGHLIGHT, UNDERLINE, NOTE }

/** One annotation of a text range (rangeKey) with its style, colour and note. */
class ReaderAnnotation(
    @JvmField val id: String,
    @JvmField val rangeKey: String,
    @JvmField val style: AnnotationStyle,
    @JvmField val color: Long,
    @JvmField val note: String,
)

/** The text selection an annotation is made from. */
class SelectionAnnotation(@JvmField val rangeKey: String, @JvmField val color: Long)

/** A document's annotations, kept as a JSON array in one file. */
class AnnotationStore private constructor(private val file: File, private val items: MutableList<ReaderAnnotation>) {
    /** The highlight or underline on the range (notes are found by findNote). */
    fun findAnnotation(documentId: String, rangeKey: String): ReaderAnnotation? =
        synchronized(items) { items.firstOrNull { it.rangeKey == rangeKey && it.style != AnnotationStyle.NOTE } }

    fun findNote(documentId: String, rangeKey: String): ReaderAnnotation? =
        synchronized(items) { items.firstOrNull { it.rangeKey == rangeKey && it.style == AnnotationStyle.NOTE } }

    private fun save() {
        val array = JSONArray()
        for (item in items) {
            array.put(JSONObject().put("id", item.id).put("range", item.rangeKey).put("style", item.style.name)
                .put("color", item.color).put("note", item.note))
        }
        file.parentFile?.mkdirs()
        file.writeText(array.toString())
    }

    companion object {
        @JvmStatic
        fun open(file: File): AnnotationStore {
            val items = ArrayList<ReaderAnnotation>()
            if (file.exists()) {
                val array = JSONArray(file.readText())
                for (i in 0 until array.length()) {
                    val o = array.getJSONObject(i)
                    items += ReaderAnnotation(o.getString("id"), o.getString("range"), AnnotationStyle.valueOf(o.getString("style")),
                        o.getLong("color"), o.optString("note"))
                }
            }
            return AnnotationStore(file, items)
        }

        /** Removes the annotation with that id and writes the file, on the IO dispatcher. */
        @JvmStatic
        fun delete(store: AnnotationStore, id: String, cont: Continuation<*>): Any? = callSuspend(cont) {
            withContext(Dispatchers.IO) {
                synchronized(store.items) {
                    if (store.items.removeAll { it.id == id }) store.save()
                }
            }
        }
    }
}

/** ProduceStateScope: the state a produceState block sets. */
interface ps5 : tp4

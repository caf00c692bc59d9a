/*
 * Holds four separate suspend routines for a reading screen. The first runs a pending text search
 * on the current entry, and the second renders a PDF page into state. The third saves an entry
 * edit, and the fourth reads bytes under a session lock. They share no state; each works only on
 * the holders and services passed to it.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry
import unnamed.ValueOrError as Outcome
import unnamed.Succeeded as Success
import unnamed.Failed as Failure

class PageLoadTask {

    suspend fun runFirst(
        entry: LivingReferenceEntry?,
        query: String,
        holder: FindHolder,
        cursor: PageViewport,
        scope: MutableState2,
    ) {
        if (entry == null) return
        val slug = entry.slug ?: return
        val value = scope.value as Payload2?
        if (value?.content == null) return

        // consume the pending match
        val pending = PendingFindRequests.current
        // Takes the pending request only when its query and entry slug match, then clears it so it
        // is used at most once.
        var found: String? = null
        val current = pending.value as FindRequest?
        if (current != null
            && current.query == query
            && current.entrySlug == slug
        ) {
            pending.set(null)
            found = current.text
        }
        if (found == null) return

        // wait until the holder is ready (up to 25 * 100ms)
        var i = 0
        // Polls readiness up to 25 times at 100 ms, giving up after about 2.5 seconds.
        while (i < 25) {
            if (holder.isReady) break
            delay(100)
            i += 1
        }
        if (!holder.isReady) return

        // Turns the callback-based find, limited to one result, into a suspending call that
        // resumes with its result list.
        val list = suspendCancellableCoroutine<List<*>> { continuation ->
            holder.find(1, { result: List<*> -> continuation.resume(result) }, found)
        }
        val match = list.firstOrNull() as TextMatch?
        if (match != null) {
            // Scrolls to the first match, passing 24.0 to scrollTo, and then selects its character
            // range.
            cursor.scrollTo(match.location().x, match.location().y, 24.0)
            holder.select(match.start, match.end)
        }
    }

    suspend fun runSecond(
        renderer: PdfState,
        info: PageInfo,
        renderSize: Int,
        page: PageSession,
        sink: ListState2,
        stateHolder: MutableState2,
        errorState: MutableState2,
    ) {
        val label = info.label
        try {
            val document = (renderer as DefaultPageRenderer).render(info.index, renderSize)
            // If the page session closed during rendering, the new document is closed and not
            // published.
            if (page.isClosed) {
                document.close()
                return
            }
            sink.page = document
            stateHolder.setValue(document)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is never shown as a render error.
            throw e
        } catch (e: Throwable) {
            if (!page.isClosed) {
                val message = e.message
                // The exception message is used if present, otherwise a localized message naming
                // the page label.
                val error = message ?: Localizer.localized(
                    "第 $label 页渲染失败",
                    "Couldn't render page " + label,
                )
                errorState.setValue(error)
            }
        }
    }

    suspend fun runThird(
        url: String?,
        editor: EntryEditor,
        index: Int,
        id: Long?,
        onDone: () -> Unit,
        stateHolder: MutableState2,
        textState: MutableState2,
    ) {
        // A non-null url replaces the editor text before the save; after saving, onDone is called.
        if (url != null) {
            editor.setText(url)
        }

        val value = stateHolder.value as String?
        val value1 = textState.value as String?
        editor.save(index, id, value, value1)
        onDone()
    }

    suspend fun runFourth(session: ReadSession, range: ReadRange?, reader: ByteReader): Outcome<ByteArray?, AppError> {
        val lock = session.lock
        // The lock is released in finally, so it is freed whether the read succeeds or fails.
        lock.acquire()
        try {
            return try {
                // A null range reads everything; otherwise only the given range is read.
                val bytes = if (range == null) reader.readAll() else reader.read(range)
                Success(bytes)
            } catch (e: Exception) {
                // An exception that carries an AppError returns that error; any other is wrapped
                // as UnexpectedError.
                val cause = ErrorCauses.findAppError(e) as AppErrorException?
                if (cause != null) {
                    Failure(cause.error)
                } else {
                    Failure(UnexpectedError(e))
                }
            }
        } finally {
            lock.release(null)
        }
    }
}

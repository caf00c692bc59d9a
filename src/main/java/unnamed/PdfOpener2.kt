/*
 * drainPendingImports empties the pending import queue under a mutex and imports it as one batch.
 * openArticlePdf opens a stored PDF in the reader activity, or falls back to the article screen.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import net.lorlavan.knee.ui.pdf.PdfReaderActivity

internal suspend fun drainPendingImports(manager: BookImportManager, context: Context) {
    manager.mutex.withLock {
        // The snapshot is taken before clearing, so the batch keeps its items while the shared
        // list is emptied.
        val pending = manager.pending.toList()
        manager.pending.clear()
        if (pending.isNotEmpty()) {
            BookImportManager.importBatch(manager, context, pending, manager.generation.get())
        } else {
            BookImportManager.finishIdle(manager)
        }

        // Checked again after the import. Only when nothing is queued is the registry reset and
        // every listed entry marked again under its lock.
        if (manager.pending.isEmpty()) {
            val registry = manager.registry
            synchronized(registry.lock) {
                registry.reset()
                registry.entries.toList().forEach { path ->
                    registry.mark(path, true)
                }
            }
        }
    }
}

internal suspend fun openArticlePdf(
    context: Context,
    id: Int,
    data: ReadingNote,
    navController: ReaderRepository,
) {
    val container = AppContainerProvider.get()
    val articleBundle = pf.t0(container.articleDao().observeArticle(id))
    val sourcePath = articleBundle?.pdfPath
        ?.takeIf { !it.isBlank() && articleBundle?.accountId == data.source.account.currentId() }
    val localPdf: File? = if (sourcePath != null) {
        withContext(Dispatchers.IO) {
            readLocalPdf(container, sourcePath)
        }
    } else {
        null
    }

    if (localPdf != null) {
        val pdfSource = articleBundle!!.title.takeUnless { it.isBlank() } ?: data.source.title
        val intent = PdfReaderActivity.createIntent(
            context,
            localPdf,
            id,
            pdfSource,
            data.label,
        )
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    } else {
        // With id 42 the route is article/42.
        navController.navigateWith(
            "article" + "/" + id,
            ReaderFactory(19),
        )
    }
}

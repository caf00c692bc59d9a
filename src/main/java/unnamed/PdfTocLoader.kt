/*
 * Runs as a launched coroutine block that opens a PDF, publishes the document and a clamped
 * starting page to state holders, and then fills the table of contents from the outline. The
 * loading flag is cleared before the outline is read, so the document shows without waiting for
 * the outline. Every failure path clears the loading flag and sets an error message, except
 * cancellation, which is rethrown.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException

private class PdfTocLoader(
    private val context: Context,
    private val pdfFile: File,
    private val cacheDir: File,
    private val password: String?,
    private val documentInfo: LocalDocument,
    private val documentHolder: CursorHolder,
    private val pageIndex: Int,
    private val progressCallback: SuspendStep,
    private val loadingState: MutableStateHolder<Boolean>,
    private val errorState: MutableStateHolder<String?>,
    private val documentState: MutableStateHolder<PdfRenderCache?>,
    private val pageCountState: MutableStateHolder<PdfDocumentData>,
    private val pageSelector: ReaderScrollHandle,
    private val tocState: MutableStateHolder<List<TocEntry2>>
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    /** As ReaderOpenContinuation builds it (a launched block; the continuation is the launch's). */
    constructor(
        context: Context, pdfFile: File, cacheDir: File, password: String?, documentInfo: LocalDocument, documentHolder: CursorHolder,
        pageIndex: Int, progressCallback: SuspendStep, loadingState: MutableStateHolder<Boolean>, errorState: MutableStateHolder<String?>,
        documentState: MutableStateHolder<PdfRenderCache?>, pageCountState: MutableStateHolder<PdfDocumentData>,
        pageSelector: ReaderScrollHandle, tocState: MutableStateHolder<List<TocEntry2>>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(context, pdfFile, cacheDir, password, documentInfo, documentHolder, pageIndex, progressCallback, loadingState, errorState,
        documentState, pageCountState, pageSelector, tocState)

    /**
     * The scope is ignored, and all the work is in load.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        load()
    }

    suspend fun load() {
        // Resets the error and loading flags so a retry starts clean.
        loadingState.value = true
        errorState.value = null
        try {
            // Uses a non-blank password first, then a non-blank sha256, and otherwise null. A
            // password of spaces with an empty sha256 gives null.
            val effectivePassword = password?.takeIf(String::isNotBlank)
                ?: documentInfo.sha256.takeIf(String::isNotBlank)
            // The memory limits are 33,554,432 and 50,331,648 bytes.
            val opened = PdfDocument.open(
                context = context,
                file = pdfFile,
                passwordCacheDirectory = cacheDir,
                initialPassword = effectivePassword,
                blankNativeMemoryLimitBytes = 32L * 1024L * 1024L,
                pageBankMemoryLimitBytes = 48L * 1024L * 1024L
            )
            // The same opened document goes to both holders before the page is selected.
            run {
                documentHolder.value = opened
                documentState.value = opened
                pageCountState.value = opened.document
                // Keeps the page within the document. A pageIndex of 12 in a 5-page document
                // becomes 4. With no pages, lastIndex is -1 and the upper bound is raised to 0.
                val clampedPageIndex = pageIndex.coerceIn(0, (opened.document.pages.lastIndex).coerceAtLeast(0))
                pageSelector.select(clampedPageIndex)
                // Reports the page label, falling back to the 1-based index.
                progressCallback.report(ReaderEvent.create("第 ${opened.document.pages.getOrNull(clampedPageIndex)?.label ?: clampedPageIndex + 1} 页", clampedPageIndex))
            }
            loadingState.value = false
            // If reading the outline fails, the list is empty. Putting the index in each key keeps
            // keys unique when two entries share a page, and a blank title falls back to the page
            // text.
            runCatching {
                opened.withNativeDocument(PdfWorkKind.DIGEST, PdfWorkKind.DIGEST) { opened.readOutline() }
            }
                .getOrDefault(emptyList())
                .mapIndexed { index, item ->
                    TocEntry2(
                        key = "pdf-toc-$index-${item.pageIndex}",
                        title = item.title.takeIf(String::isNotBlank)
                            ?: localized("第 ${item.pageIndex + 1} 页", "Page ${item.pageIndex + 1}"),
                        pageLabel = localized("第 ${item.pageIndex + 1} 页", "Page ${item.pageIndex + 1}"),
                        depth = item.depth,
                        pageIndex = item.pageIndex
                    )
                }
                .also { tocState.value = it }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (reopen: DocumentGenerationChangedException) {
            // Falls back to a fixed message when the exception has none.
            errorState.value = reopen.message
                ?: localized("PDF 原件已发生变更，请返回书架重新打开", "This PDF changed. Go back to the shelf and open it again.")
            loadingState.value = false
        } catch (_: OutOfMemoryError) {
            // An OutOfMemoryError gets its own message instead of going to the general Throwable
            // branch.
            errorState.value = localized("可用内存不足，请返回书架后重试。原文件已保留。", "Not enough memory. Go back to the shelf and try again. The original file was kept.")
            loadingState.value = false
        } catch (error: Throwable) {
            errorState.value = error.message ?: localized("无法打开此 PDF 文档", "Couldn't open this PDF")
            loadingState.value = false
        }
    }
}

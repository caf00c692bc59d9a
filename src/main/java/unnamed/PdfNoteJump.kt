/*
 * Opens a PDF for reading and jumps back to a reading note's saved place, reporting problems
 * through shared state holders instead of throwing. jumpToNote checks the note's anchor before
 * moving: it must be a PDF anchor, match the open file's fingerprint, and point to a page in
 * range. loadPdfDocument reads the library entry's PDF path, loads the file off the main thread,
 * and then fills the text, page and bounds states. When either function fails, it writes a
 * localized message to an error state.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The checks run in a fixed order, and the first one that fails stops the jump: no anchor, then
 * fingerprint mismatch, then page out of range. Each failure stores its message and calls callback
 * with false and that message. A null note returns without calling callback at all.
 */
suspend fun jumpToNote(
    note: ReadingNote?,
    callback: Function2<Boolean, String?, Unit>,
    documentInfo: PdfDocumentInfo,
    pageCount: Int,
    cacheKey: SuspendStep,
    errorState: MutableStateHolder<String?>,
    boundsState: MutableStateHolder<PageBounds?>,
    pageState: ReaderScrollHandle,
    stateIndex: FloatStateHolder,
    documentIdState: MutableStateHolder<String?>,
    excerptState: FloatStateHolder,
    extraFloatState: FloatStateHolder
) {
    if (note == null) return
    val anchor = note.anchor?.takeIf { it.type == ContentKind.PDF }
    if (anchor == null) {
        errorState.value = Localizer.localized("该笔记缺少有效的 PDF 位置锚点，已为您保留摘录。", "This note has no PDF location. The excerpt is kept.")
        callback.invoke(false, errorState.value); return
    }
    // If the anchor has no fingerprint, the note's document id is used instead. A null or blank
    // value skips the check, and the comparison ignores case, so "AB12" matches "ab12".
    val expected = anchor.getContentFingerprint() ?: note.source.documentId
    if (expected != null && expected.isNotBlank() && !expected.equals(documentInfo.fingerprint, ignoreCase = true)) {
        errorState.value = Localizer.localized("原文档内容与创建笔记时不一致，无法精确跳回原位，可查看笔记摘录。", "The file no longer matches this note, so it can't return to the exact place. The excerpt is kept.")
        callback.invoke(false, errorState.value); return
    }
    // Only the first PDF page of the anchor counts. The index must fall in 0 until pageCount, so
    // with 10 pages an index of 10 becomes null and is rejected.
    val pageIndex = anchor.pdfPages.firstOrNull()?.index?.takeIf { it in 0 until pageCount }
    if (pageIndex == null) {
        errorState.value = Localizer.localized("笔记所在页码超出当前文档范围，已为您保留摘录。", "This note's page is outside the document. The excerpt is kept.")
        callback.invoke(false, errorState.value); return
    }
    // The current position is saved only when none is stored yet. Repeated jumps therefore keep
    // the first position taken before jumping, not one reached in between.
    if (boundsState.value == null) boundsState.value = PageBounds(pageState.currentPage(), stateIndex.read(), excerptState.read(), extraFloatState.read())
    cacheKey.jumpTo(pageIndex)
    // The callback reports success before the delay, so the caller does not wait the 2.2 seconds
    // during which the marker id stays set.
    val id = note.id.lowercase(); documentIdState.value = id; callback.invoke(true, null)
    // Reset the marked id after the delay, unless it was changed meanwhile
    delay(2200L); if (documentIdState.value == note.id.lowercase()) documentIdState.value = null
}

/**
 * Does nothing unless jumpTarget is true. A missing entity or owner, or a blank pdfPath, ends
 * early with a message and textState cleared.
 */
suspend fun loadPdfDocument(
    owner: ReadingOwner?,
    jumpTarget: MutableStateHolder<Boolean>,
    entityState: MutableStateHolder<ArticleEntity?>,
    errorMessageState: MutableStateHolder<String?>,
    errorFlagState: MutableStateHolder<Boolean?>,
    file: File,
    file1: File,
    context: Context,
    preferences: SharedPreferences,
    pageCount: Int,
    pageState: ReaderScrollHandle,
    textState: MutableStateHolder<String?>,
    boundsState: MutableStateHolder<PageBounds?>
) {
    if (!jumpTarget.value) return
    val value3 = entityState.value
    if (value3 == null || owner == null) {
        textState.value = null
        errorMessageState.value = if (LocaleSettings.prefersEnglish()) "This article is no longer in your library" else "此文献已移出资料库"
        errorFlagState.value = true
        return
    }
    val value2 = value3.pdfPath
    if (value2 == null || value2.isBlank()) {
        textState.value = null
        errorMessageState.value = if (LocaleSettings.prefersEnglish()) "This PDF was removed" else "此 PDF 已被移除"
        errorFlagState.value = true
        return
    }
    // loadDocument runs on the IO dispatcher to keep file work off the caller's thread. It returns
    // a Result whose success value is a triple of text, page and bounds.
    val result = withContext(Dispatchers.IO) {
        loadDocument(file, value2, file1, owner, pageCount, context, preferences)
    }
    result.onSuccess { value ->
        val text = value.first
        val saveKey = value.second
        val bounds = value.third
        textState.value = text
        // The second element of the triple sets the reader's current page before the bounds are
        // stored.
        pageState.setCurrentPage(saveKey)
        boundsState.value = bounds
        errorMessageState.value = null
        errorFlagState.value = true
    }
    // A failure picks its message in this order: password exception, a known message with a
    // translation, any other known message as it is, then the exception type, and finally a
    // generic text.
    val exceptionOrNull = result.exceptionOrNull()
    if (exceptionOrNull != null) {
        textState.value = null
        errorMessageState.value = when (exceptionOrNull) {
            is PdfPasswordException -> if (LocaleSettings.prefersEnglish()) {
                "This PDF requires a password and cannot be opened in the app"
            } else {
                "此 PDF 需要打开密码，暂时无法在应用内阅读"
            }

            else -> when {
                // Known messages with a translation: the translation is shown when English is preferred
                exceptionOrNull.message in ErrorMessages.translations -> {
                    // getValue cannot miss here, because the membership test on the line above
                    // already found the key.
                    val mapped = ErrorMessages.translations.getValue(exceptionOrNull.message!!)
                    if (LocaleSettings.current().isEnglish()) mapped else exceptionOrNull.message
                }

                exceptionOrNull.message in ErrorMessages.knownMessages -> exceptionOrNull.message
                else -> when (exceptionOrNull) {
                    is SecurityException -> if (LocaleSettings.prefersEnglish()) {
                        "This PDF is protected by a password or security restriction"
                    } else {
                        "此 PDF 受密码或安全限制，暂时无法打开"
                    }

                    is UnsupportedOperationException -> if (LocaleSettings.prefersEnglish()) {
                        "This PDF format is not supported. Please try another file"
                    } else {
                        "暂不支持此 PDF 的格式，请更换文件"
                    }

                    is IOException -> if (LocaleSettings.prefersEnglish()) {
                        "Unable to read or save this PDF. Check the file and try again"
                    } else {
                        "无法读取或保存此 PDF，请确认文件完整并重试"
                    }

                    else -> if (LocaleSettings.prefersEnglish()) {
                        "PDF processing failed. Please try again"
                    } else {
                        "PDF 处理失败，请重试"
                    }
                }
            }
        }
        // The flag is set after the message, on the same path as success.
        errorFlagState.value = true
    }
}

package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.io.File
import java.security.MessageDigest
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.lorlavan.knee.KneeApp
import net.lorlavan.knee.data.api.ArticleDetailDto

/**
 * Written from its callers (ArticleShareAction kind 0, ArticleImportJob, ArticleSyncContinuation; ReadingStateMachine
 * names it ReaderViewModel): the article detail's view model: the article shown (its key and detail), the screen's
 * error (the attach-PDF import's failure, its status line, too), and the import's progress by import key.
 */
class ArticleImporter(@JvmField val repository: ArticleRepository) : BaseViewModel() {
    constructor() : this(ApiClientHolder.get().articleRepository())

    @JvmField val articleKeys = ArticleKeyState()
    /** The shown article's key as ArticleShareAction reads it (source.text()). */
    @JvmField val source = articleKeys
    @JvmField val articleState = MutableStateFlow<ArticleDetailDto?>(null)
    /** The session the screen shows the article under: the PDF picker keeps its key (SignedInState.value) for the import. */
    @JvmField val state = repository.sessionState
    @JvmField val errorFlow = ErrorText()
    /**
     * The attach's failure line (ArticleImportJob) is the screen's error: ReadingStateMachine 1 clears that error before
     * each attach, and open clears it for the page it opens.
     */
    @JvmField val status = errorFlow.state
    @JvmField val progress = MutableStateFlow<Map<String, Float>>(emptyMap())

    /** Shows article id under key (the session's, currentSessionId): its detail from the server; a failure is the screen's error. */
    fun open(key: String?, id: Int) {
        articleKeys.currentKey = key
        articleState.value = null
        errorFlow.update(null)
        viewModelScope.launch {
            runCatching { repository.api.getArticleDetail(id) }
                .onSuccess { if (articleKeys.currentKey == key) articleState.value = it }
                .onFailure { if (articleKeys.currentKey == key) errorFlow.update(ErrorMessages.messageFor("Failed to load", it)) }
        }
    }

    /** An import under this key starts: it becomes the repository's active import and its progress starts at 0. */
    fun prepare(path: String) {
        ArticleImports.active[repository] = path
        status.value = null
        progress.update { it + (path to 0f) }
    }

    fun updateProgress(path: String?, value: Float) {
        if (path != null) progress.update { it + (path to value) }
    }
}

/** The key of the article the detail screen shows (getCurrentKey from Java). */
class ArticleKeyState {
    @Volatile var currentKey: String? = null
    fun text(): String = currentKey.orEmpty()
}

/** The detail screen's error line; update(null) clears it. */
class ErrorText {
    @JvmField val state = MutableStateFlow<String?>(null)
    fun update(message: String?) {
        state.value = message
    }
}

/** The import each repository is running (its key), for ArticleImportJob's checks. */
internal object ArticleImports {
    val active = WeakHashMap<ArticleRepository, String?>()
}

// ArticleImportJob's names for the attach-PDF steps.
val ArticleEntity.accountKey: String get() = ownerKey

fun ArticleRepository.activeImportKey(): String? = ArticleImports.active[this]
fun ArticleRepository.completeImport(path: String) {
    if (ArticleImports.active[this] == path) ArticleImports.active.remove(this)
}

suspend fun ArticleRepository.insertDetail(detail: ArticleDetailDto) = saveDetail(detail)

/** The article's library row of the signed-in owner, saved first from its detail when it is not in the library. */
suspend fun ArticleRepository.obtainTopic(id: Int, insert: suspend () -> Any?): ArticleEntity =
    resolveArticle(id, null, null) ?: run { insert(); resolveArticle(id, null, null) } ?: error("Article $id was not saved")

/** The attached file (relative to the storage root) kept on the owner's row. */
suspend fun ArticleRepository.attachFile(articleId: Int, relativePath: String, accountKey: String) {
    // The saved-paper page's import (MultiCoroutineTask 1) names its row by title: the current owner's row then.
    val row = articleDao.findByIdAndOwner(articleId, accountKey) ?: resolveArticle(articleId, null, null) ?: return
    articleDao.upsert(row.copy(pdfLocalPath = relativePath, libraryUpdatedAt = System.currentTimeMillis()))
}

fun KneeApp.storageRoot(): File = filesDir

object StoragePaths {
    /** The file, canonical, when it lies inside root; anything outside is refused. */
    @JvmStatic
    fun resolveWithin(root: File, file: File): File {
        val base = root.canonicalFile
        val target = file.canonicalFile
        require(target.path.startsWith(base.path + File.separator)) { "$file is outside $root" }
        return target
    }
}

/**
 * Copies the picked PDF into files/pdfs/<first 16 hex digits of the owner's SHA-256>/ ("device" keeps its
 * name), named after the title, reporting the copied share of its length as it goes. BookUtils.copyPdf takes the copy:
 * over 100 MB, or without "%PDF-" first ("File is not a valid PDF"), it fails, and a PDF kept under the name stays.
 */
fun copyEpub(onProgress: (Float) -> Any?, accountKey: String, title: String, context: Context, uri: Uri): File {
    val owner = if (accountKey == "device") accountKey else
        MessageDigest.getInstance("SHA-256").digest(accountKey.toByteArray()).joinToString("") { "%02x".format(it) }.take(16)
    val dir = File(File(context.filesDir, "pdfs"), owner).apply { mkdirs() }
    val name = title.replace(Regex("[^\\p{L}\\p{N} ._-]"), "_").trim().take(80).ifEmpty { "article" }
    val part = File(dir, "$name.pdf.part")
    try {
        copyUri(context, uri, part, onProgress, BookUtils::copyPdf)
        val target = File(dir, "$name.pdf")
        if (!part.renameTo(target)) throw java.io.IOException("Cannot move $part to $target")
        return target
    } finally {
        part.delete()
    }
}

/**
 * Copies the document at uri into target (copy writes it, a plain copy by default), reporting the read share of its
 * length as it goes (ends at 1); returns target.
 */
fun copyUri(context: Context, uri: Uri, target: File, onProgress: (Float) -> Any?,
            copy: (File, java.io.InputStream) -> kotlin.Unit = { file, input -> file.outputStream().use { input.copyTo(it, 64 * 1024) } }): File {
    val length = context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
    val input = context.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException("Cannot open $uri")
    var copied = 0L
    val counted = object : java.io.FilterInputStream(input) {
        override fun read(b: ByteArray, off: Int, len: Int): Int = super.read(b, off, len).also {
            if (it > 0 && length > 0) { copied += it; onProgress((copied.toFloat() / length).coerceAtMost(1f)) }
        }
    }
    counted.use { copy(target, it) }
    onProgress(1f)
    return target
}

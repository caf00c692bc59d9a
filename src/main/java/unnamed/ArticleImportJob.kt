/*
 * Copies an article's EPUB from a content URI into app storage and attaches it to that article's
 * record. When a path is given, the importer first prepares that path. A topic for the article is
 * then obtained, with the detail insert handed over as a block. The copy runs on the IO dispatcher
 * and reports progress under the same path. On success the import is completed and a
 * storage-root-relative path is stored; on failure a message is written to the importer's status.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lorlavan.knee.KneeApp
import net.lorlavan.knee.data.api.ArticleDetailDto

internal class ArticleImportJob(
    private val path: String?,
    private val importer: ArticleImporter,
    private val article: ArticleDetailDto,
    private val appContext: Context,
    private val sourceUri: Uri
) : LaunchedBlock() {
    // As ReadingStateMachine launches it: a decompiled suspend lambda (path, importer, article, context, uri, completion).
    constructor(path: String?, importer: ArticleImporter, article: ArticleDetailDto, appContext: Context, sourceUri: Uri,
        completion: kotlin.coroutines.Continuation<*>?) : this(path, importer, article, appContext, sourceUri)

    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        val repository: ArticleRepository = importer.repository
        // runCatching also catches CancellationException, which is why the failure branch rethrows
        // it.
        runCatching {
            if (path != null) {
                importer.prepare(path)
            }
            val topic: TopicEntity = repository.obtainTopic(article.id) {
                repository.insertDetail(article)
            }
            val context: Context = appContext.applicationContext
            val title: String = article.title
            // Progress is reported under this job's path, which may be null, so updates go to the
            // matching import entry.
            val onProgress = { progress: Float -> importer.updateProgress(path, progress) }
            val accountKey: String = topic.accountKey
            val file: File = withContext(Dispatchers.IO) {
                copyEpub(onProgress, accountKey, title, context, sourceUri)
            }
            // The account key travels with the file so the success branch can attach it without
            // reading the topic again.
            topic.accountKey to file
        }.onSuccess { (accountKey, file) ->
            if (path != null) {
                repository.completeImport(path)
            }
            val articleId: Int = article.id
            val root: File = KneeApp.instance.storageRoot()
            val target: File = StoragePaths.resolveWithin(root, file)
            // The stored path is relative to the app's storage root
            val relativePath: String = target.relativeTo(root.canonicalFile).invariantSeparatorsPath
            repository.attachFile(articleId, relativePath, accountKey)
        }.onFailure { error ->
            if (error is CancellationException) {
                // Rethrowing keeps coroutine cancellation working instead of reporting it as an
                // import failure.
                throw error
            }
            // A job whose path is no longer the active import stays silent, so a stale failure
            // cannot overwrite the current status.
            if (repository.activeImportKey() == path) {
                // The exception message is preferred; otherwise a fallback chosen by
                // LocaleSettings.prefersEnglish() is used.
                importer.status.value = error.message
                    ?: if (LocaleSettings.prefersEnglish()) "Import failed" else "\u5bfc\u5165\u5931\u8d25"
            }
        }
    }
}

package unnamed

import net.lorlavan.knee.data.api.ArticleDetailDto

/**
 * Written from its caller (ArticleShareAction kind 0, launched in the detail view model's scope as a decompiled
 * suspend lambda (key, importer, article, onReady, completion, mask)): the detail screen's save toggle: while the
 * screen still shows the article of this key, it is saved to the library (or removed when saved already), and
 * onReady gets whether it is saved now.
 */
class ArticleJob(
    private val key: String,
    private val importer: ArticleImporter,
    private val article: ArticleDetailDto,
    private val onReady: Function1<Any?, Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
    mask: Int
) : LaunchedBlock() {
    override suspend fun run() {
        if (importer.articleKeys.text() != key) return
        val saved = importer.repository.saveDetail(article)
        onReady.invoke(saved)
    }
}

package unnamed

/** Written from its caller ArticleActionCoroutine: the article screen's view model (its repository so far). */
class ArticleViewModel(@JvmField val repository: ArticleRepository) : BaseViewModel()

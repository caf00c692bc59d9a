package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * Written from their caller PageLoadViewModel (a deep-read page): the coroutine its loadPage starts,
 * and its language listener.
 */

/**
 * PageLoadViewModel.loadPage's coroutine: the page through DeepReadRepository2.loadArticle with the
 * session's token; the result is published only if no later load came since (generation).
 */
class LoadPageCoroutine(
    private val viewModel: PageLoadViewModel,
    private val page: Int,
    private val token: String?,
    private val generation: Long,
    private val account: AccountState?,
    completion: Any?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val next = when (val result = viewModel.repository.loadArticle(page, token)) {
            is DeepReadLoadResult.Detail -> LoadState(result.detail, null, null, 0)
            is DeepReadLoadResult.Preview -> LoadState(null, result.preview, null, 0)
            is DeepReadLoadResult.Error -> LoadState(null, null, result.message, 0)
            DeepReadLoadResult.NotFound -> LoadState(null, null, if (LocaleSettings.prefersEnglish()) "Content not found" else "内容不存在", 0)
        }
        if (viewModel.generation == generation) {
            viewModel.stateHolder.set(null, next)
        }
    }
}

/** ErrorHandler(13, viewModel): on a language change the page shown is loaded again, in the new language. */
class ErrorHandler(private val kind: Int, private val viewModel: PageLoadViewModel) : SuspendStep {
    override fun invoke(language: Any?): Any? {
        viewModel.page?.let { viewModel.loadPage(it) }
        return kotlin.Unit
    }
}

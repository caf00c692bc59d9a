// Written from its callers: a decompiled suspend lambda with a kind switch, launched through BlockingRunner.launch as
// new BookDownloadCoroutine(a, b, [c,] completion, kind). Only the kinds written below are built.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BookDownloadCoroutine(
    private val first: Any?, private val second: Any?, private val third: Any?, completion: Continuation<*>?, private val kind: Int,
) : LaunchedBlock() {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun run() {
        when (kind) {
            // ArticleListViewModel.loadArticles: the library step runs only while the owner it was asked under is
            // still the signed-in one.
            3 -> {
                val vm = second as ArticleListViewModel
                if (vm.repository.currentOwnerId() != first as String?) return
                val step = third as Function1<Continuation<Any?>, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { step.invoke(it) }
            }
            else -> error("BookDownloadCoroutine kind $kind is not built")
        }
    }
}

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import net.lorlavan.knee.data.api.DeepReadDetailDto

/*
 * Written from their caller ScreenViewModel (the member deep-read detail): its loader and the
 * coroutine its load() starts.
 */

/**
 * LoadBlock(4, null): the suspend (type key, id, token) -> member detail that ScreenViewModel keeps
 * as its loader, the call DeepReadRepository2.memberFetcher makes, over the container's deep reads
 * (ServiceFactory2 case 21). Kind 4 is the only one a caller builds.
 */
class LoadBlock(private val kind: Int, completion: Any?) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(type: Any?, id: Any?, token: Any?, continuation: Any?): Any? = startStep(continuation) {
        (ApiClientHolder.get().deepRead.value as DeepReadRepository)
            .fetchDetailWithAuth("member/$type", id as Int, token as String?, LocaleSettings.current().code)
    }
}

/**
 * ScreenViewModel.load's coroutine: the member detail of this request with the session's token; the
 * result (or the error's text) is published only if no later load or reset came since (generation).
 */
class LoadAction(
    private val viewModel: ScreenViewModel,
    private val request: DownloadRequest,
    private val id: Int,
    private val session: SignedInState,
    private val generation: Long,
    completion: Any?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        val next = try {
            val detail = suspendCoroutineUninterceptedOrReturn<Any?> { viewModel.scope.invoke(request.key, id, session.accessToken, it) }
            MemberDetailState(detail as DeepReadDetailDto, null, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MemberDetailState(null, ErrorMessages.messageFor("", e), 0)
        }
        if (viewModel.generation == generation) {
            viewModel._state.set(null, next)
        }
    }
}

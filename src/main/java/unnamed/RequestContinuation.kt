/*
 * Runs one suspending remote search as a state machine driven by label. invoke copies the three
 * arguments into a fresh instance and calls step with label 0, which sends the request id, count,
 * query and current language to searchCachedCardsRemote, passing itself as the continuation. If
 * that call suspends, the resume re-enters step with label 1, which returns the delivered result.
 */
package unnamed

@Suppress("ktlint:standard:filename")
class RequestContinuation(
    arity: Int,
    continuation: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambdaBase(arity, continuation), Function4<Any?, Any?, Any?, Any?, Any?> {
    var label: Int = 0
    var request: DownloadRequest? = null
    var count: Int = 0
    var query: String? = null

    override fun invokeSuspend(result: Result<Any?>): Any? = step(result.getOrThrow())
    fun step(result: Any?): Any? {
        val request = this.request
        val count = this.count
        val query = this.query
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val service = ApiClientHolder.get().apiClient.value as RemoteApi
                val id = request!!.id
                val language = StringResources.languageCode()
                // The request and query fields are cleared before the call, so the instance no
                // longer holds them while it is suspended; only count is written back.
                this.request = null
                this.query = null
                this.count = count
                // Label must be 1 before the call, so that a later resume lands in the result
                // branch and not in a second request.
                label = 1
                val response = service.searchCachedCardsRemote(id, count, query, language, this)
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (response === suspended) {
                    return suspended
                }
                return response
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                return result
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(request: Any?, count: Any?, query: Any?, continuation: Any?): Any? {
        val task = RequestContinuation(4, continuation as kotlin.coroutines.Continuation<Any?>?)
        task.request = request as DownloadRequest?
        task.count = (count as Number).toInt()
        task.query = query as String?
        return task.step(UnitObject.INSTANCE)
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written from its caller (ArticleSyncStore's scope, new SyncScope(2, 3, null)): a one-parameter suspend lambda as
 * the compiled code keeps it (the parameter, then the continuation). Kind 3 is the site posts store's loader: the
 * first page of a section's posts, 10 a page (LoadCoroutine's kind 8 calls it as the store's loadPage).
 */
class SyncScope(private val arity: Int, private val kind: Int, completion: Continuation<*>?) : TwoArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(section: Any?, completion: Any?): Any? {
        require(arity == 2 && kind == 3) { "SyncScope($arity, $kind)" }
        val load: suspend () -> Any? = { ApiClientHolder.get().getApi().fetchSitePosts((section as CacheKey).key, 10) }
        return load.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}

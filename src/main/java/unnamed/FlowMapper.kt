// Written from its caller (ArticleListViewModel, new FlowMapper(5, null)): the combine transform of
// the device papers the account has not got, the banner's dismissed and adding flags and the last
// message (a Function5 taking the continuation last). Gives a state holding only those fields;
// StateUpdater copies them into the screen's state.
package unnamed

import kotlin.coroutines.Continuation

class FlowMapper(private val arity: Int, cont: Continuation<*>?) :
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(claimable: Any?, dismissed: Any?, adding: Any?, message: Any?, cont: Any?): Any? {
        require(arity == 5) { "FlowMapper($arity)" }
        return ArticleUiState(false, emptyList<Any>(), FilterType2.ALL, "", FilterType.RECENT, SavedStats(0, 0, 0, 0),
            null, (claimable as List<*>).size, dismissed as Boolean, adding as Boolean, message)
    }
}

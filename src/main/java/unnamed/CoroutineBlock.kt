package unnamed

/*
 * Stand-in: only what ViewModelTask's kind 0 calls. Kind 0 is the button of SwitchLambda's kind 3
 * (after the delete-account dialog with four erase-data checkboxes), but the first commit does not
 * hold the step it launches, so CoroutineBlock's work is not written here.
 */

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The four checkbox values ViewModelTask's kind 0 reads, in its order. */
class UserSettings(val first: Boolean, val second: Boolean, val third: Boolean, val fourth: Boolean)

/** ViewModelTask's kind 0 launches `new CoroutineBlock(userSettings, vm, null, 12)`; what it runs is unknown. */
class CoroutineBlock(private val settings: UserSettings, private val owner: CacheHost, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        throw UnsupportedOperationException("CoroutineBlock kind $kind: the first commit does not say what it runs")
}

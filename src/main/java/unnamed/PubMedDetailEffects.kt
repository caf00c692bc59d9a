// Written from their caller (SearchUiKt.showSearchScreen, the PubMed result screen): its three launched effects,
// decompiled suspend lambdas (arguments, completion, kind) that LaunchedEffect (i23.g) runs as Function2(scope,
// completion): zr loads the result of the PMID, m1 shows the save's message once, az sends a save that needs an
// account to the sign-in screen.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update

/** Base of the three: invoke(scope, completion) runs the body as a coroutine. */
abstract class ScreenEffect : nh2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)

    abstract suspend fun run()
}

/** Kind 28: the article of this PMID is loaded when the screen opens (and again when the PMID changes); none opens without one. */
class zr(private val viewModel: SiteSearchViewModel, private val pmid: String?, completion: Continuation<*>?, kind: Int) : ScreenEffect() {
    override suspend fun run() {
        if (pmid != null) viewModel.load(pmid)
    }
}

/** Kind 29: a save's message is shown in the snackbar, then cleared. */
class m1(state: Any?, private val snackbar: ThemeColors, private val viewModel: SiteSearchViewModel, completion: Continuation<*>?, kind: Int) :
    ScreenEffect() {
    override suspend fun run() {
        val message = viewModel.uiState.value.message ?: return
        snackbar.showMessage(message)
        viewModel.uiState.update { if (it.message == message) it.copy(message = null) else it }
    }
}

/** Kind 19: when the server asked for an account, the flag is cleared and the sign-in screen opens. */
class az(private val viewModel: SiteSearchViewModel, private val onSignIn: ah2, state: Any?, completion: Continuation<*>?, kind: Int) :
    ScreenEffect() {
    override suspend fun run() {
        if (!viewModel.uiState.value.requiresLogin) return
        viewModel.uiState.update { it.copy(requiresLogin = false) }
        onSignIn.a()
    }
}

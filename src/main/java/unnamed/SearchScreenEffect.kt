package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update

/**
 * Written from its caller (SearchUiKt.showSearchFilters, which names them sx5 and az kind 20): the search screen's
 * launched effects. MESSAGE shows the state's message in the snackbar host once and clears it; SIGN_IN, when a save
 * needs an account (loginRequired), clears the flag and opens sign-in (the screen's onToggleSource).
 */
class SearchScreenEffect private constructor(
    private val kind: Int,
    private val viewModel: ReferenceSearchViewModel,
    private val state: tp4,
    private val host: ThemeColors?,
    private val onSignIn: ah2?,
) : nh2 {
    /** sx5: (state, snackbar host, view model, completion). */
    constructor(state: tp4, host: ThemeColors, viewModel: ReferenceSearchViewModel, completion: Continuation<*>?) :
        this(MESSAGE, viewModel, state, host, null)

    /** az: (view model, sign-in action, state, completion, 20). */
    constructor(viewModel: ReferenceSearchViewModel, onSignIn: ah2, state: tp4, completion: Continuation<*>?, kind: Int) :
        this(SIGN_IN.also { require(kind == 20) { "az kind $kind" } }, viewModel, state, null, onSignIn)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<kotlin.Unit>)

    private suspend fun run() {
        val current = state.value as PubMedSearchUiState
        when (kind) {
            MESSAGE -> {
                val message = current.message ?: return
                host!!.showMessage(message)
                viewModel.uiState.update { it.copy(message = null) }
            }
            else -> if (current.loginRequired) {
                viewModel.uiState.update { it.copy(loginRequired = false) }
                onSignIn!!.a()
            }
        }
    }

    private companion object {
        const val MESSAGE = 0
        const val SIGN_IN = 1
    }
}

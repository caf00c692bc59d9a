package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The four choices of the delete-account dialog (SwitchLambda kind 0's checkboxes) as ViewModelTask's kind 0 makes them, under
 * the names SyncUserCacheJob reads: this account's saved literature and PDFs (isSignedIn), its notes and drafts (isLoggedIn),
 * its member offline packages (hasSecondaryKey), and this device's own data (fourth, DeleteAccountCoroutine 3's setting).
 */
class UserSettings(val isSignedIn: Boolean, val isLoggedIn: Boolean, val hasSecondaryKey: Boolean, val fourth: Boolean)

/**
 * ViewModelTask's kind 0 step, launched as `new CoroutineBlock(userSettings, vm, null, 12)` once the delete-account dialog is
 * confirmed: AuthRepository.deleteAccount (the server's deletion, then the device's erase steps, SourceCollector), then the
 * account view model's state is done, or shows the code's message (ErrorMessages) for the failure. The choices go to the
 * container first (SyncUserCacheJob erases what they name).
 */
class CoroutineBlock(private val settings: UserSettings, private val owner: CacheHost, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        require(kind == 12) { "CoroutineBlock kind $kind" }
        ApiClientHolder.get().chooseAccountData(settings)
        val e = runCatching { owner.authRepository.deleteAccount() }.exceptionOrNull()
        if (e == null) owner.state.update { it.copy(isLoading = false, done = true) }
        else owner.state.update { it.copy(isLoading = false, error = CacheHost.errorMessage(owner, e)) }
    }
}

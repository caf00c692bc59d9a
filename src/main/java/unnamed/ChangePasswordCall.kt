/*
 * Performs a password change and writes the outcome into the owner's state. Variant 0 calls the
 * change-password API with the two strings, and any other variant passes them to login instead.
 * Success clears loading and sets formSucceeded, while a failure clears loading and stores the
 * owner's error message.
 */
package unnamed

import kotlinx.coroutines.flow.update
import net.lorlavan.knee.data.api.ChangePasswordRequest

class ChangePasswordCall(
    private val owner: CacheHost,
    private val client: CacheHost,
    private val oldPassword: String,
    private val newPassword: String,
    private val variant: Int,
) {
    suspend fun run() {
        val state = owner.state
        val o = runCatching {
            if (variant == 0) {
                client.authRepository.api.changePassword(ChangePasswordRequest(oldPassword, newPassword))
            } else {
                client.authRepository.login(oldPassword, newPassword)
            }
            Unit
        }
        if (o.isSuccess) state.update { it.copy(isLoading = false, formSucceeded = true) }
        val e = o.exceptionOrNull()
        if (e != null) {
            state.update { it.copy(isLoading = false, error = CacheHost.errorMessage(owner, e)) }
        }
    }
}

/*
 * Wraps the authentication calls of ApiService and keeps the resulting session on the device.
 * Login and register send trimmed fields and pass the AuthResponse to saveSession. saveSession
 * writes the token, expiry and profile into the preferences from prefs and publishes a
 * SignedInState through prefs.sessionState. The same session state is exposed under several
 * property names and through the authState and requiredAccountId extensions. Logout runs
 * sessionClearer, then prefs.clearSession, then cache.a; account deletion is handed to scheduler.
 */
package unnamed

import java.time.Instant
import java.time.OffsetDateTime

import net.lorlavan.knee.data.api.AuthResponse
import net.lorlavan.knee.data.api.LoginRequest
import net.lorlavan.knee.data.api.RegisterRequest
import net.lorlavan.knee.data.api.ResetRequestBody

public class AuthRepository(
    val api: ApiService,
    private val prefs: SessionStore,
    private val scheduler: SourceCollector,
    private val sessionClearer: DeleteAccountCoroutine
) {
    private val cache: ah2 = ah2 { kotlin.Unit } // DefaultValueProvider case 10: nothing to do

    val sessionState = prefs.sessionStateView
    @JvmField val state = FlowView(prefs.sessionStateView) // the name ScreenViewModel and PageLoadViewModel read it under
    @JvmField val stateFlow = prefs.sessionStateView // SearchUiKt.showSearchFilters' name for it

    /**
     * Only the username is trimmed; the password is sent exactly as typed, so leading or trailing
     * spaces stay part of it.
     */
    suspend fun login(username: String, password: String) {
        val response = api.login(
            LoginRequest(
                username = username.trim(),
                password = password
            )
        )
        saveSession(response)
    }

    suspend fun register(
        username: String,
        password: String,
        displayName: String,
        hospital: String?,
        phone: String?
    ) {
        // Blank hospital and phone values become null rather than empty strings, e.g. "  " trims
        // to "" and takeIf turns that into null.
        val response = api.register(
            RegisterRequest(
                username = username.trim(),
                password = password,
                displayName = displayName.trim(),
                hospital = hospital?.trim()?.takeIf { it.isNotEmpty() },
                phone = phone?.trim()?.takeIf { it.isNotEmpty() }
            )
        )
        saveSession(response)
    }

    suspend fun requestPasswordReset(username: String, contact: String): String {
        val response = api.requestPasswordReset(
            ResetRequestBody(
                username = username.trim(),
                contact = contact.trim()
            )
        )
        // A null server message falls back to a built-in text, chosen in English or Chinese by
        // LocaleSettings.prefersEnglish.
        return response.message
            ?: if (LocaleSettings.prefersEnglish()) {
                "Password reset request received. An administrator will reply soon."
            } else {
                "已收到重置请求，管理员会尽快回复"
            }
    }

    /** Deletes the account on the server, then erases this device's data (SourceCollector; failures listed). */
    suspend fun deleteAccount(): CollectResult = scheduler.collect()

    suspend fun logout() {
        // sessionClearer is awaited before clearSession runs, so the stored session is still
        // present while it executes.
        sessionClearer.invoke()
        prefs.clearSession()
        cache.a()
    }

    fun saveSession(response: AuthResponse) {
        // The expiry is parsed first as an ISO-8601 date-time with an offset, then as an Instant;
        // a null, blank or unparsable value yields null, and the fallback below becomes now plus 7
        // × 24 × 60 × 60 × 1000 = 604,800,000 ms.
        val parsedExpiry = response.expiresAt
            ?.takeIf { it.isNotBlank() }
            ?.let { rawExpiresAt ->
                runCatching { OffsetDateTime.parse(rawExpiresAt).toInstant().toEpochMilli() }
                    .recoverCatching { Instant.parse(rawExpiresAt).toEpochMilli() }
                    .getOrNull()
            }
        // Without a parsable expiry the session is kept for one week.
        val expiresAtMillis = parsedExpiry ?: (System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000L)
        val token = response.accessToken
        val user = response.user
        val username = user.username
        val displayName = user.displayName
        val hospital = user.hospital
        // Locking on prefs stops another saveSession on the same store from interleaving its
        // stored fields or its published SignedInState with these; apply() only queues the write
        // to disk, so it does not block.
        synchronized(prefs) {
            prefs.getPrefs().edit()
                .putString("access_token", token)
                .putLong("expires_at_millis", expiresAtMillis)
                .putString("username", username)
                .putString("display_name", displayName)
                .putString("hospital", hospital)
                .apply()
            val state = SignedInState(
                token = token,
                username = username,
                displayName = displayName,
                hospital = hospital
            )
            prefs.sessionState.updateState(null, state)
        }
        cache.a()
    }
}

/** The session state (AccountState) as screens collect it. */
val AuthRepository.authState: ReadOnlyState<*> get() = sessionState

/**
 * The account a screen opened now belongs to: the signed-in account's id, null when signed out.
 * The screen leaves when the signed-in account later differs from it.
 */
fun AuthRepository.requiredAccountId(): String? = (sessionState.value as? SignedInState)?.accountId

package unnamed

/** The session state of a signed-in account (SessionStore, AuthRepository.saveSession). */
data class SignedInState(
    @JvmField val token: String,
    @JvmField val username: String,
    @JvmField val displayName: String,
    @JvmField val hospital: String?,
) : AccountState {
    @JvmField val userId: String = token // the name PageLoadViewModel reads the token under
    @JvmField val accessToken: String = token
    @JvmField val value: String = token // the session key the article screen's PDF pick keeps (ReaderTask 0)

    /** The signed-in account's id (the token's numeric "sub" claim), null when the token has none. */
    @JvmField val accountId: String? = AppContainer2.accountIdOf(token)?.toString()
}

/** The session state without an account. */
object SignedOutState : AccountState {
    /** The object under the name SettingsScreen compares the account state with. */
    @JvmField val a: SignedOutState = this
}

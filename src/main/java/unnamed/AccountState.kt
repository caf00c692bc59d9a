package unnamed

/** The session state SessionStore.sessionState holds: SignedInState or SignedOutState. */
interface AccountState

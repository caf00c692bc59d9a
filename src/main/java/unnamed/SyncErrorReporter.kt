package unnamed

/**
 * What SyncRepository calls when a library refresh fails with a SyncException (ServiceFactory2
 * case 1 gives it DeleteAccountCoroutine kind 5).
 */
interface SyncErrorReporter {
    suspend fun reportFailure()
}

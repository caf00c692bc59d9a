/*
 * Runs initialSource and then five sources in a fixed order: credentials, local library, PDF
 * files, HTTP cache and device data. Each source runs through collectSource, which adds the
 * source's type to a shared list when it fails. The result holds the failed types in the order
 * they ran. Cancellation is rethrown, so cancelling stops the sequence instead of being counted as
 * a failure.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class SourceCollector(
    val initialSource: DeleteAccountCoroutine,
    val credentialsSource: CredentialsSource,
    val localLibrarySource: SyncUserCacheJob,
    val pdfFilesSource: DeleteAccountCoroutine,
    val httpCacheSource: DeleteAccountCoroutine,
    val deviceDataSource: DeleteAccountCoroutine
) {
    suspend fun collect(): CollectResult {
        // This call is not guarded, so if it throws, none of the five sources run and no result is
        // returned.
        initialSource.execute()
        val failed = mutableListOf<SourceType>()

        collectSource(SourceType.CREDENTIALS, failed, credentialsSource)
        collectSource(SourceType.LOCAL_LIBRARY, failed, localLibrarySource)
        collectSource(SourceType.PDF_FILES, failed, pdfFilesSource)
        collectSource(SourceType.HTTP_CACHE, failed, httpCacheSource)
        collectSource(SourceType.DEVICE_DATA, failed, deviceDataSource)

        return CollectResult(failed)
    }

    suspend fun collectSource(
        sourceType: SourceType,
        failed: MutableList<SourceType>,
        source: SuspendStep
    ) {
        val result = runCatching { source.execute() }
        // A failing source is only recorded; the remaining sources still run.
        val error = result.exceptionOrNull()
        // runCatching also catches CancellationException, so it is rethrown here to keep the
        // coroutine cancellable.
        if (error is CancellationException) throw error
        if (error != null) {
            failed += sourceType
        }
    }
}

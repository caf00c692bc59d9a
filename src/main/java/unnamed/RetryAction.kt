// Written from its caller (ComposeLambdaContent kind 3, the retry button under the reading notes): kind 2 runs the
// account library sync again in the application's scope (SyncRepository.syncAll).
package unnamed

import kotlinx.coroutines.launch

class RetryAction(private val container: AppContainer2, private val kind: Int) : () -> kotlin.Unit {
    override fun invoke(): kotlin.Unit {
        require(kind == 2) { "RetryAction kind $kind" }
        val sync = container.syncRepositoryLazy.value as SyncRepository
        container.applicationScope.launch { sync.syncAll() }
    }
}

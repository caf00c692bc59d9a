/*
 * Calling it runs a RefreshAction built from the stored flow, flags and action in scope and
 * returns that action's result.
 */
package unnamed

class RefreshLauncher(
    val scope: TaskContext,
    val flow: RefreshFlow,
    val forceRefresh: Boolean,
    val allowStale: Boolean,
    val action: SuspendStep
) {
    suspend operator fun invoke(): Any? =
        BlockingRunner.runWith(
            scope,
            RefreshAction(flow, forceRefresh, allowStale, action)
        )
}

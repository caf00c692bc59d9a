/*
 * Waits Timings.delayMillis, submits the held value to the repository, then stores it on the
 * target. Variant 0 writes primaryValue and any other variant writes secondaryValue.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedUpdate(
    repository: DownloadSource,
    value: PendingValue,
    target: UpdateTarget,
    variant: Int,
) {
    private val variant: Int = variant
    private val repository: DownloadSource = repository
    private val value: PendingValue = value
    private val target: UpdateTarget = target

    suspend operator fun invoke() {
        // In both branches the target is assigned only after delay and submit have returned.
        when (variant) {
            0 -> {
                delay(Timings.delayMillis)
                repository.submit(value)
                target.primaryValue = value
            }

            else -> {
                delay(Timings.delayMillis)
                repository.submit(value)
                target.secondaryValue = value
            }
        }
    }
}

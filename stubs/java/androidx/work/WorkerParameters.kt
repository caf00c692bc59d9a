/*
 * Stand-in for androidx.work.WorkerParameters: the run's id and attempt count.
 */
package androidx.work

import java.util.UUID

class WorkerParameters(val id: UUID, val runAttemptCount: Int)

/*
 * Stand-in for androidx.work.ListenableWorker (WorkManager is not on Maven Central): a worker
 * built by unnamed.WorkManagerHelper with (Context, WorkerParameters), run on a background
 * thread through startWork, and its Result.
 */
package androidx.work

import android.content.Context

abstract class ListenableWorker(context: Context, params: WorkerParameters) : unnamed.BaseWorker(context, params) {
    val applicationContext: Context get() = context

    /** Set once the worker is stopped, with the reason it was stopped for. */
    @Volatile var isStopped = false
        private set
    var stopReason = -256
        private set

    fun stop(reason: Int) {
        stopReason = reason
        isStopped = true
    }

    /** Runs the work to its end on the calling (background) thread. */
    abstract fun startWork(): Result

    sealed class Result {
        object Success : Result()
        object Retry : Result()
        object Failure : Result()

        companion object {
            @JvmStatic fun success(): Result = Success
            @JvmStatic fun retry(): Result = Retry
            @JvmStatic fun failure(): Result = Failure
        }
    }
}

/*
 * Stand-in for the missing entry the worker calls: runs ContentNotificationSyncCoroutine for it.
 * (The file is named after the function so that the tools that follow names from the worker find it.)
 */
package net.lorlavan.knee.data.notifications

import android.content.Context
import androidx.work.ListenableWorker
import unnamed.ContentNotificationSyncCoroutine

internal suspend fun ContentNotificationWorker.syncContentNotifications(context: Context): ListenableWorker.Result =
    ContentNotificationSyncCoroutine(this).run()

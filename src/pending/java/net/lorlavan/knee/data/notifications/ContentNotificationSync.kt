/*
 * Stand-in for the missing entry the worker calls: runs ContentNotificationSyncCoroutine for it.
 */
package net.lorlavan.knee.data.notifications

import android.content.Context
import androidx.work.ListenableWorker
import unnamed.ContentNotificationSyncCoroutine

internal suspend fun ContentNotificationWorker.syncContentNotifications(context: Context): ListenableWorker.Result =
    ContentNotificationSyncCoroutine(this).run()

/*
 * Runs as the async body of the worker: it stops at once with success unless both notification
 * switches are on, refreshes the "content_updates" channel, then reads the stored generation and
 * cursor together under the shared lock. It evaluates articles first and living-reference chapters
 * second, and both go through saveAndPost, which writes the new cursor only while the generation
 * read at the start is still current. Queued notices are handed to TaskDispatcher only after that
 * write succeeds. A stale generation or a switched-off setting ends the run with success, while
 * fetch or refresh failures end it with retry.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.work.ListenableWorker
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import net.lorlavan.knee.KneeApp
import net.lorlavan.knee.data.notifications.ContentNotificationCursor
import net.lorlavan.knee.data.notifications.ContentNotificationWorker
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * Async body of [ContentNotificationWorker].
 *
 * Decides new items vs the durable cursor. Persist only while the stored generation
 * is unchanged; post queued notifications only after the cursor commit succeeds.
 */
class ContentNotificationSyncCoroutine(
    private val worker: ContentNotificationWorker,
) {
    /**
     * The scope argument is ignored and the call simply delegates to run.
     */
    suspend operator fun invoke(scope: CoroutineScope): ListenableWorker.Result = run()

    suspend fun run(): ListenableWorker.Result {
        val appContext = worker.applicationContext
        val store = ContentNotificationManager(appContext)
        val graph = (appContext as KneeApp).usageStore
        // Both the app-level preference flow and the store's own "enabled" flag must be true;
        // returning success rather than retry keeps a disabled feature from being rescheduled.
        if (!graph.notificationPreferences().enabledFlow.first() || !store.prefs.getBoolean("enabled", false)) {
            return ListenableWorker.Result.success()
        }
        val lang = LocaleSettings.current()

        // An existing channel is recreated so its name and description follow the current language.
        val systemService = appContext.getSystemService(NotificationManager::class.java)
        if (systemService != null && systemService.getNotificationChannel("content_updates") != null) {
            // Only ordinals 0 and 1 are handled; any other language value throws instead of
            // creating a channel.
            val channelName = when (lang.ordinal) {
                0 -> "\u5185\u5bb9\u66f4\u65b0"
                1 -> "Content Updates"
                else -> throw NoWhenBranchMatchedException()
            }
            val channelDescription = when (lang.ordinal) {
                0 -> "\u65b0\u6587\u732e\u4e0e\u8bc1\u636e\u4e66\u7ae0\u8282\u66f4\u65b0"
                1 -> "New literature highlights and evidence book chapter updates"
                else -> throw NoWhenBranchMatchedException()
            }
            val channelManager = appContext.getSystemService(NotificationManager::class.java)
            if (channelManager != null) {
                val channel = NotificationChannel(
                    "content_updates", channelName, NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = channelDescription
                channelManager.createNotificationChannel(channel)
            }
        }

        val generation: Long
        val loadedCursor: ContentNotificationCursor
        // Generation and cursor are read in one locked block so that both come from the same
        // stored state; a missing or unparsable cursor falls back to a fresh default cursor.
        synchronized(ContentNotificationManager.lock) {
            generation = store.prefs.getLong("generation", 0L)
            loadedCursor = runCatching {
                store.prefs.getString("cursor", null)?.let {
                    (ContentNotificationManager.instanceHolder.value as Json).decodeFromString(ContentNotificationCursor.serializer(), it)
                        as ContentNotificationCursor?
                } ?: ContentNotificationCursor()
            }.getOrDefault(ContentNotificationCursor())
        }
        var cursor = loadedCursor

        // Returns false without writing when the job is cancelled, either switch is off, or the
        // generation has moved; callers treat false as a quiet success.
        suspend fun saveAndPost(decision: NotificationDecision): Boolean {
            coroutineContext.ensureActive()
            if (!store.prefs.getBoolean("enabled", false) || !store.isCurrentGeneration(generation)) return false
            if (!graph.notificationPreferences().enabledFlow.first()) return false
            val committed = synchronized(ContentNotificationManager.lock) {
                // The generation is checked again inside the lock because it can change between
                // the unlocked check above and this point; commit() writes synchronously and
                // returns false if the write fails.
                store.isCurrentGeneration(generation) && store.prefs.edit()
                    .putString("cursor", (ContentNotificationManager.instanceHolder.value as Json).encodeToString(
                        ContentNotificationCursor.serializer(), decision.cursor))
                    .commit()
            }
            if (!committed) return false
            for (queued in decision.notices) {
                val task = TaskDispatcher(store, worker, queued, 8)
                synchronized(ContentNotificationManager.lock) {
                    // Each notice rechecks the generation on its own, so a reset partway through
                    // the loop stops the notices that remain.
                    if (store.isCurrentGeneration(generation)) task.invoke()
                }
            }
            // Updated only after a successful commit, so the chapter stage builds on the cursor
            // the article stage saved.
            cursor = decision.cursor
            return true
        }

        var failed = false
        try {
            val references = worker.fetchArticles()
            val decision = ContentNotificationHelper.evaluateDailyArticles(
                loadedCursor, references, System.currentTimeMillis(), lang)
            if (!saveAndPost(decision)) return ListenableWorker.Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed article stage still lets the chapter stage run; the flag turns the final
            // result into retry.
            failed = true
        }

        // The switches and generation are checked again because the article stage may have changed
        // them or taken time.
        if (!store.prefs.getBoolean("enabled", false) || !store.isCurrentGeneration(generation)) {
            return ListenableWorker.Result.success()
        }
        if (!graph.notificationPreferences().enabledFlow.first()) {
            return ListenableWorker.Result.success()
        }
        try {
            val livingReference = graph.livingReferenceRepository<LivingReferenceRepository>()
            livingReference.runRefresh(LivingReferenceRefresh(livingReference, true, true, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A refresh failure returns retry at once and skips the chapter evaluation.
            return ListenableWorker.Result.retry()
        }

        try {
            val state = graph.livingReferenceRepository<LivingReferenceRepository>().state.value
            val chapters = state.chapters()
            if (state.hasError) return ListenableWorker.Result.retry()
            val decision = ContentNotificationHelper.evaluateLivingReferences(
                cursor, ArrayList(chapters), System.currentTimeMillis(), lang)
            if (!saveAndPost(decision)) return ListenableWorker.Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed = true
        }
        return if (failed) ListenableWorker.Result.retry() else ListenableWorker.Result.success()
    }
}

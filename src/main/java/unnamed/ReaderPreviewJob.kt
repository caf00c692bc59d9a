/*
 * Runs one of three reader collection loops, picked by kind: preview search results, scroll
 * progression events, or effect signals forwarded as preview events.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReaderPreviewJob(private val reader: ReaderFragment, private val kind: Int) {

    suspend fun run() {
        when (kind) {
            // Collection restarts whenever the lifecycle reaches CREATED and stops below it. A
            // query without text shows the search error instead.
            0 -> reader.lifecycle.repeatOnLifecycle(LifecycleState.CREATED) {
                reader.previewBridgeSignals.onEach { query ->
                    query.text?.let { text ->
                        reader.showPreviewSearchResults(text = text, query = query.preview, maxTextLength = query.maxTextLength)
                    }
                        ?: reader.showPreviewSearchError()
                }.launchIn(this)
            }
            // Not tied to the lifecycle, and does nothing when webView or its flow is null;
            // collectLatest drops an unfinished emit when newer progression arrives.
            1 -> reader.webView?.scrollModeFlow?.collectLatest { readingProgression ->
                reader.emitPreviewEvent("view", mapOf("progression" to readingProgression.value.toDouble()))
            }
            else -> reader.lifecycle.repeatOnLifecycle(LifecycleState.RESUMED) {
                reader.effectSignals.onEach { (name, payload) ->
                	reader.emitPreviewEvent(name, payload)
                }.launchIn(this)
            }
        }
    }
}

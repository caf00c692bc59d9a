package unnamed

import android.animation.ValueAnimator

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.DeepReadPage as Paginated

internal class PagedLoadCoroutine(private val state: Any, private val repeat: Int) {
    // Resets the scale to 1; with a positive count and animations enabled it bounces up and back.
    suspend fun pulse() {
        val options = state as AnimatedFloat
        // Snapping first makes every pulse start from scale 1, even mid-animation.
        options.snapTo(1.0f)

        if (repeat > 0 && ValueAnimator.areAnimatorsEnabled()) {
            options.animateTo(1.12f, (tweenSpec(100)))
            options.animateTo(1.0f, (tweenSpec(120)))
        }
    }

    /**
     * Loads the first page. The result is applied only while the loader's generation still
     * equals [repeat]; failures other than cancellation are stored as an error message.
     */
    suspend fun loadPage() {
        val he = state as Reader
        val c = he.uiState
        try {
            val paginated: Paginated = he.fetchPage(1)
            // A response that arrives after the generation has moved on is dropped, so a stale
            // page never overwrites newer state.
            if (he.generation == repeat) {
                c.update {
                    it.copy(
                        items = paginated.items.distinctBy { item -> item.id },
                        page = 1,
                        hasMore = paginated.items.isNotEmpty() && paginated.page * paginated.pageSize < paginated.total,
                        loadingMore = false
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is never shown as a load error.
            throw e
        } catch (e: Exception) {
            applyError(he, c, e)
        }
    }

    private fun applyError(he: Reader, c: MutableStateFlow<DeepReadListState>, e1: Exception) {
        if (he.generation == repeat) {
            c.update {
                it.copy(
                    loadingMore = false,
                    error = e1.message
                        ?: if (AppLocale.isEnglish()) "Failed to load" else "加载失败"
                )
            }
        }
    }

    suspend fun toggleFavorite() {
        (state as FavoriteToggle).handler.handle(repeat)
    }

    // Waits until the anchors are ready, then moves to the anchor for [repeat] without velocity.
    suspend fun collapse() {
        val rd = state as DraggableAnchorsState
        rd.awaitLayout()
        rd.moveTo(rd.anchorAt(repeat), 0.0f, true)
    }
}

package unnamed

import net.lorlavan.knee.data.api.TopicDefinition

/*
 * Written from its caller, BookCoverLoader's topic paging, which reads HomeViewModel's state in
 * Kotlin's terms: the topic a page is asked for, the selected list's topic, and a copy of the
 * state with another selected topic list.
 */

/** The topic whose articles are paged. */
data class TopicSelection(@JvmField val topic: TopicDefinition)

/** The topic of a selected topic list (its definition). */
val TopicList.topic: TopicDefinition get() = definition

/** The state with selectedTopicList replaced and every other field kept (bit 22 of the copy mask clear). */
fun ArticleListUiState.copy(selectedTopicList: TopicList?): ArticleListUiState = ArticleListUiState.copy(
    this, null, null, false, null, null, 0, false, false, false, null, null, null, null, null, null, null, null,
    null, false, null, null, null, selectedTopicList, false, null, ((1 shl 25) - 1) and (1 shl 22).inv(),
)

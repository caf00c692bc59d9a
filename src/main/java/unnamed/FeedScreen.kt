// Written from its caller (LivingReferenceContent): the open category's feed screen.
package unnamed

import kotlin.Unit

/**
 * The feed's articles (a tap opens one, its button is the item action), "Load more" while the feed has more, its
 * error with a retry (refresh), and a spinner while the first page loads.
 */
fun FeedScreen(feed: FeedUiState, home: HomeUiState, onOpen: Function1<Any?, Any?>, onRefresh: Function0<*>, onLoadMore: Function0<*>,
               onItem: Function1<Any?, Any?>, onToggle: Function1<Any?, Any?>, onExpand: Function1<Any?, Any?>,
               onDismiss: Function1<Any?, Any?>, modifier: Any?, composer: Composer, changed: Int) {
    when {
        feed.loading && feed.articles.isEmpty() -> LoadingStates.loading(modifier, composer, 0, 0)
        feed.error != null && feed.articles.isEmpty() -> LoadingStates.error(feed.error, { onRefresh.invoke(); Unit }, modifier, composer, 0, 0)
        else -> ScrollingLists.lazyColumn(modifier, null, null, null, null, null, true, null, { s: Any? ->
            val list = s as LazyListScope
            articleRows(list, feed.articles, home.savedIds, onOpen, onItem)
            if (feed.hasMore) list.item("feed-more", null, { _: Any?, c: Any?, _: Any? ->
                Buttons.button(ah2 { onLoadMore.invoke(); Unit }, null, false, null, null, null,
                    LabelText(arrayOf("加载更多", "Load more"), 1), c as ComposerHandle, 0, 0)
                Unit
            })
            Unit
        }, composer, 0, 0)
    }
}

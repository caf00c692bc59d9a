// Written from its caller (LivingReferenceContent): the home body's topic screen and its search switch.
package unnamed

import kotlin.Unit

/** The topic's title with a close button, then its articles (a tap opens one, its button selects it) and "Load more". */
fun TopicScreen(topic: Topic, savedIds: Set<*>, onOpen: Function1<Any?, Any?>, onSelect: Function1<Any?, Any?>, onLoadMore: Function0<*>,
                onClose: Function0<*>, modifier: Any?, composer: Composer, changed: Int) {
    ScrollingLists.lazyColumn(modifier, null, null, null, null, null, true, null, { s: Any? ->
        val list = s as LazyListScope
        list.item("topic-title", null, { _: Any?, c: Any?, _: Any? ->
            SearchUiKt.showSectionHeader(topic.title, c as bj2, 0)
            Buttons.button(ah2 { onClose.invoke(); Unit }, null, false, null, null, null, LabelText(arrayOf("关闭", "Close"), 1), c, 0, 0)
            Unit
        })
        articleRows(list, topic.articles, savedIds, onOpen, onSelect)
        list.item("topic-more", null, { _: Any?, c: Any?, _: Any? ->
            Buttons.button(ah2 { onLoadMore.invoke(); Unit }, null, false, null, null, null, LabelText(arrayOf("加载更多", "Load more"), 1),
                c as ComposerHandle, 0, 0)
            Unit
        })
        Unit
    }, composer, 0, 0)
}

/** Whether the home search is on (its state holds true). */
fun isActive(searching: MutableState<*>): Boolean = searching.value == true

/*
 * Waits briefly, then recomputes the reader's current position and publishes it as a ParagraphInfo
 * in currentParagraph. The web view of the current page fragment gives a clamped in-page
 * progression. The pager's current item selects the page resource and its link. That progression
 * then picks an entry from the link's position list, read from positionSource.
 */
package unnamed

import kotlin.math.ceil
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/** 延迟 100ms 后同步一次当前阅读位置 */
private suspend fun ReaderViewModel.syncProgressOnce() {
    delay(100)
    val ttsModel = currentPageFragment()
    // Because && binds before ||, this returns when a fragment exists but is not loaded, or when
    // status is not READY; having no fragment does not stop the sync.
    if (ttsModel != null && !ttsModel.isLoaded.value || status != ReaderStatus.READY) return
    val ttsModel2 = currentPageFragment()
    val webView = ttsModel2?.webView
    val progress = if (webView != null) {
        webView.p()
        webView.progression.coerceIn(0.0, 1.0)
    } else {
        0.0
    }
    val fragment = adapter.resources.getOrNull(pager().currentItem)
    // A fixed-layout page uses its left link and falls back to its right; checkNotNull throws if
    // both are null.
    val link = when (fragment) {
        is FxlPageLinks   -> checkNotNull(fragment.leftLink ?: fragment.rightLink)
        is EpubReflowable -> fragment.link
        else -> error("Expected EpubFxl or EpubReflowable page resources")
    }
    val source = positionSource
    val positions = runBlocking { source.positionsByUrl() }[link.url()]
    // 按页内进度在位置列表中取对应位置
    val intra = positions?.getOrNull(ceil((positions.size - 1) * progress).toInt())
    val url = link.url()
    val type = link.type ?: ImageHolder.DEFAULT
    // Title priority: the href title map first, then the matched position's title, then the link's
    // own title.
    val title = titlesByHref.value[link.href] ?: intra?.title ?: link.title
    val newParagraph = ParagraphInfo(
        url,
        type,
        title,
        (intra?.locations ?: Locations()).copy(progression = progress),
        intra?.text ?: TextContext(null, null, null),
    )
    currentParagraph.value = newParagraph
    if (webView != null && navigatorListener != null) {
        webView.mCurItem
        webView.numPages
    }
}

/** 进度同步仅在生命周期处于 STARTED 时运行 */
private suspend fun ReaderViewModel.syncProgressWhenStarted() {
    uo3.x(j(), iu3.STARTED) { syncProgressOnce() }
}

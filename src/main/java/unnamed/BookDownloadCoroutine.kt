// Written from its callers: a decompiled suspend lambda with a kind switch, launched through BlockingRunner.launch as
// new BookDownloadCoroutine(a, b, [c,] completion, kind). Only the kinds written below are built.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BookDownloadCoroutine(
    private val first: Any?, private val second: Any?, private val third: Any?, completion: Continuation<*>?, private val kind: Int,
) : LaunchedBlock() {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun run() {
        when (kind) {
            // ArticleListViewModel.loadArticles: the library step runs only while the owner it was asked under is
            // still the signed-in one.
            3 -> {
                val vm = second as ArticleListViewModel
                if (vm.repository.currentOwnerId() != first as String?) return
                val step = third as Function1<Continuation<Any?>, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { step.invoke(it) }
            }
            // LivingReferenceTask kind 0, a saved section's share button: the section's link with its book's
            // cover, titled as a chapter's share is (chapter, then section).
            2 -> {
                val section = second as net.lorlavan.knee.data.livingreference.SavedBookSection
                val work = (third as net.lorlavan.knee.data.livingreference.BookManifest?)?.work
                val title = listOf(section.chapterTitle, section.sectionTitle).filter { it.isNotBlank() }.distinct().joinToString(" \u2014 ")
                AppUtils.shareBookLink(first as android.content.Context, title, section.workSlug, section.entrySlug,
                    work?.coverImageUrl, work?.language, work?.translationOf, section.sectionTitle)
            }
            // NoteSyncCoroutine label 3 (runBlocking on the caller's dispatcher): the block's result, or its failure,
            // completes the deferred the blocked thread waits for.
            24 -> {
                val deferred = first as kotlinx.coroutines.CompletableDeferred<Any?>
                val block = second as Function2<kotlinx.coroutines.CoroutineScope, Continuation<Any?>, Any?>
                try {
                    deferred.complete(kotlinx.coroutines.coroutineScope { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } })
                } catch (e: Throwable) {
                    deferred.completeExceptionally(e)
                }
            }
            // StateMachineTask 19, Remove Download on a kept package: OfficialBookStore.deleteBook deletes the book's folder
            // and the store's entries for the slug go, so the row offers Download Book again; a failure is shown in the
            // row's state (kept as the store's status, which the row reads back).
            14 -> {
                val store = first as Store
                val slug = (second as net.lorlavan.knee.data.livingreference.BookSummary).slug
                val state = third as MutableState2
                val owner = (store.readable(slug) ?: synchronized(store) { store.packages[slug] })?.owner
                state.value = try {
                    if (owner != null) store.bookStore.deleteBook(owner, slug)
                    synchronized(store) { store.packages.remove(slug); store.statuses.remove(slug) }
                    DownloadInfo(DownloadState.NOT_DOWNLOADED)
                } catch (e: Exception) {
                    synchronized(store) { store.statuses.remove(slug) }
                    store.n(slug).copy(error = e.message).also { synchronized(store) { store.statuses[slug] = it } }
                }
            }
            else -> error("BookDownloadCoroutine kind $kind is not built")
        }
    }
}

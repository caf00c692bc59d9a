/*
 * Runs one of nine suspend jobs chosen by caseId, with receiver and argument cast to the types
 * that case needs. Each case reads count in its own way: as a request sequence, an article id, a
 * refresh token, a token to compare, or a read length. Most loaders compare the sequence they
 * captured with the owner's current version before writing state, so results from superseded
 * requests are dropped. Cancellation is rethrown instead of being turned into an error state.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

import android.content.Context
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import net.lorlavan.knee.data.api.ArticleDto
import net.lorlavan.knee.data.api.DeepReadDetailDto
import net.lorlavan.knee.data.api.Paginated
import net.lorlavan.knee.data.api.SitePostPage
import net.lorlavan.knee.widget.TodayHighlightWidgetReceiver

/**
 * The four-argument constructor leaves receiver null, so cases 2 to 6 and the default case need
 * the five-argument form.
 */
class LoadCoroutine(
    private val caseId: Int,
    private var count: Int,
    private var receiver: Any?,
    private val argument: Any?,
) : LaunchedBlock() {
    // As its Java callers build it, a decompiled suspend lambda: (argument, count, completion, caseId) and
    // (receiver, argument, count, completion, caseId).
    constructor(argument: Any?, count: Int, completion: Continuation<*>?, caseId: Int) : this(caseId, count, null, argument)
    constructor(receiver: Any?, argument: Any?, count: Int, completion: Continuation<*>?, caseId: Int) : this(caseId, count, receiver, argument)

    /**
     * The value from invokeSuspend is discarded here, including the byte count or -1 from case 6.
     */
    override suspend fun run() {
        invokeSuspend()
    }


    /**
     * Any caseId outside 0 to 7, negative values included, falls through to loadSitePosts. If the
     * stored values don't match the case's types, the cast throws ClassCastException.
     */
    suspend fun invokeSuspend(): Any? = when (caseId) {
        0 -> loadArticle(argument as ArticlePager)
        1 -> loadArticleList(argument as HomeViewModel)
        2 -> loadNextDeepRead(receiver as Reader, argument as DeepReadState)
        3 -> refreshWidget(receiver as TodayHighlightWidgetReceiver, argument as Context)
        4 -> runCheckedStep(receiver as Job, argument as UiState)
        5 -> updateStringStep(receiver as UiState, argument as String)
        6 -> readBitBuffer(receiver as NethttpClientSupport, argument as ByteBuffer)
        7 -> readChannel(argument as ChunkReader)
        else -> loadSitePosts(receiver as SharedState, argument as SiteSection)
    }

    private suspend fun loadSitePosts(owner: SharedState, section: SiteSection): Any? {
        // The sequence is captured before the suspending load. If the section's recorded version
        // differs when the load returns, the page is discarded.
        val requestSeq: Int = count
        val versions = owner.requestVersions
        try {
            val page: SitePostPage = owner.loadPage(section)
            // A failed require throws IllegalArgumentException, which the generic catch below
            // reports like a network failure.
            require(page.totalCount >= 0 && page.number == 1 && page.size > 0 && page.pageNumber >= 0)
            if (page.firstPage) {
                require(page.totalCount >= page.embedded.size)
                require(
                    page.embedded.all { item ->
                        item.postId > 0 &&
                            item.linkUrl.isNotBlank() &&
                            item.section == section.key &&
                            matchSection(item.path, section, null) != null
                    }
                )
            }
            // If the section has no recorded version, nothing is written and the method returns
            // normally.
            val currentRequestSeq = versions[section] ?: return Unit
            // Only the latest request for this section may update its state.
            if (currentRequestSeq == requestSeq) {
                owner.updateSection(section) { state ->
                    state.copy(page = page, isLoading = false, errorMessage = null)
                }
            }
            return Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val currentRequestSeq = versions[section]
            if (currentRequestSeq != null && currentRequestSeq == requestSeq) {
                // The failed entry is built from sectionStateOf for this section and put back into
                // the map. Entries for other sections are kept as they are.
                owner.sectionStates.update { states ->
                    val failed = sectionStateOf(section, states).copy(
                        isLoading = false,
                        errorMessage = if (AppLocale.isEnglish()) {
                            "Unable to update right now. Please try again."
                        } else {
                            "\u6682\u65f6\u65e0\u6cd5\u66f4\u65b0\uff0c\u8bf7\u91cd\u8bd5"
                        },
                    )
                    states + (section to failed)
                }
            }
            return Unit
        }
    }

    private suspend fun loadArticle(pager: ArticlePager): Any? {
        val loading = pager.isLoading
        // Here count is the article id. Unlike the other loaders, no version check guards these
        // writes.
        val id = count
        runCatching {
            pager.repository.api.getArticleDetail(id)
        }.onSuccess { dto ->
            pager.detail.post(dto)
            loading.value = false
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // The locale-dependent fallback text is used only when the exception carries no
            // message.
            pager.errorMessage.value = e.message
                ?: if (AppLocale.isEnglish()) "Failed to load" else "\u52a0\u8f7d\u5931\u8d25"
            loading.value = false
        }
        return Unit
    }

    private suspend fun loadArticleList(viewModel: HomeViewModel): Any? {
        val requestSeq = count
        val state = viewModel.feedState
        runCatching {
            viewModel.apiService.fetchArticles(1, null)
        }.onSuccess { dto: Paginated<ArticleDto> ->
            if (requestSeq == viewModel.requestVersion) {
                cachePage(viewModel.pageCache, null, dto)
                state.update { current -> current.copy(articles = dto.items, isLoading = false) }
            }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            if (requestSeq == viewModel.requestVersion) {
                state.update { current ->
                    current.copy(
                        isLoading = false,
                        errorMessage = e.message
                            ?: if (AppLocale.isEnglish()) "Network error" else "\u7f51\u7edc\u5f02\u5e38",
                    )
                }
            }
        }
        return Unit
    }

    private suspend fun loadNextDeepRead(reader: Reader, snapshot: DeepReadState): Any? {
        val requestSeq = count
        try {
            // The next page is computed from the snapshot passed in, not from the page in the
            // current state.
            val dto: Paginated<DeepReadDetailDto> = reader.loadPage(snapshot.page + 1)
            if (reader.requestVersion == requestSeq) {
                reader.state.update { current ->
                    val mergedItems = (current.items + dto.items).distinctBy { item -> item.id }
                    current.copy(
                        items = mergedItems,
                        page = dto.pageNumber,
                        hasMore = dto.items.isNotEmpty() && dto.pageNumber * dto.pageSize < dto.total,
                        isLoadingMore = false,
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (reader.requestVersion == requestSeq) {
                // On failure only the loading flag is cleared, and existing items and page stay
                // unchanged.
                reader.state.update { current -> current.copy(isLoadingMore = false) }
            }
        }
        return Unit
    }

    private suspend fun refreshWidget(widgetReceiver: TodayHighlightWidgetReceiver, context: Context): Any? {
        // Here count is passed as the refresh token.
        val refreshToken = count
        refreshHighlight(widgetReceiver.highlightStore, context, refreshToken)
        return Unit
    }

    private suspend fun runCheckedStep(job: Job, state: UiState): Any? {
        // Waits for the job to complete, then calls awaitFinished only if count still equals the
        // state's activeToken.
        job.join()
        if (count == state.activeToken) {
            state.awaitFinished()
        }
        return Unit
    }

    private suspend fun updateStringStep(state: UiState, value: String): Any? {
        // Here count is the first argument to updateString.
        state.updateString(count, value)
        return Unit
    }

    private suspend fun readBitBuffer(client: NethttpClientSupport, destination: ByteBuffer): Any? {
        val mapError = client.mapError
        val source = client.source
        val sizeResult = source.size()
        // The size result and the read result are both rewrapped so that any failure carries the
        // client's mapped error when getOrThrow raises it.
        val mappedSize = when (sizeResult) {
            is SourceSuccess -> SourceSuccess(sizeResult.value)
            is SourceFailure -> SourceFailure(mapError(sizeResult.error))
        }
        val contentLength = (mappedSize.getOrThrow() as Number).toLong()
        val pos = client.position
        // At or past the end, the method returns -1 and leaves destination untouched.
        if (pos >= contentLength) {
            return -1
        }
        val remaining = destination.remaining()
        // The read is capped by the space in destination and by the bytes left. For example, 8192
        // free, length 10000 and position 6000 read 4000. A full destination makes toRead 0 and
        // fails the check with IllegalStateException.
        val toRead = minOf(remaining, (contentLength - pos).toInt())
        check(toRead > 0)
        val start = client.position
        val dataResult = source.read(start until start + toRead)
        val mappedData = when (dataResult) {
            is SourceSuccess -> SourceSuccess(dataResult.value)
            is SourceFailure -> SourceFailure(mapError(dataResult.error))
        }
        val data = mappedData.getOrThrow() as ByteArray
        // A short read fails this check. Position advances only after the bytes are copied into
        // destination.
        check(data.size == toRead)
        destination.put(data, 0, toRead)
        client.position += toRead.toLong()
        return toRead
    }

    private suspend fun readChannel(reader: ChunkReader): Any? {
        val requestStart = reader.position
        // Here count is the number of bytes requested from the reader's position. The range is
        // half-open, and finishRead decides the returned value.
        val result = reader.source.read(requestStart until requestStart + count)
        return reader.finishRead(result)
    }
}

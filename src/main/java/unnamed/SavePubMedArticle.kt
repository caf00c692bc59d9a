/*
 * Saves a PubMed search article either on the device or through the server, then writes the saved
 * flags and a localized confirmation into a view model's UI state flow. savePubMedArticle updates
 * the single article held by SiteSearchViewModel, while saveFromSearch updates the matching
 * entries in ReferenceSearchViewModel's result list. When a session key is present, the steps run
 * in order: server import, library sync, then the state update, with checkSession(key) called
 * before and after each remote step. When the key is null, the repository's importPubMedArticle
 * does the work. Error messages and the clearing of the saving flag are written only while
 * currentSessionId() still equals the key passed in.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import net.lorlavan.knee.data.api.PubMedImportRequest
import net.lorlavan.knee.data.api.PubMedSearchArticle

/**
 * Saves the one article shown by SiteSearchViewModel, and in every outcome ends by clearing its
 * isSaving flag, subject to the session check.
 */
internal suspend fun savePubMedArticle(
    source: SiteSearchViewModel,
    key: String?,
    article: PubMedSearchArticle,
    forLater: Boolean
) {
    try {
        if (key == null) {
            // Without a session key the article is only saved on this device.
            val result = source.repository.importPubMedArticle(article, forLater)
            // A local itemId is used only when it is positive; for example, an itemId of 0 keeps
            // the article's existing internalArticleId. isInReadingQueue is OR-ed with forLater,
            // so a save with forLater false never clears a flag that was already set.
            source.uiState.update { state ->
                val updated = article.copy(
                    internalArticleId = result.itemId.takeIf { it > 0 } ?: article.internalArticleId,
                    isSaved = true,
                    isInReadingQueue = forLater || article.isInReadingQueue
                )
                // The language is read through LocaleSettings.current() when the update runs. The
                // on-device wording for a later-read save differs from the server wording, so the
                // user can tell which path ran.
                val message = if (forLater) {
                    val language = LocaleSettings.current()
                    if (language.isEnglish()) {
                        "Saved for later on this device"
                    } else {
                        "已加入本机稍后读"
                    }
                } else {
                    val language = LocaleSettings.current()
                    if (language.isEnglish()) {
                        "Saved to Library"
                    } else {
                        "已保存到资料库"
                    }
                }
                state.copy(article = updated, message = message)
            }
        } else {
            // checkSession(key) runs again after each suspending remote call, before the next step
            // or the state write.
            source.repository.checkSession(key)
            val response = source.pubMedApi.service.importArticle(PubMedImportRequest(article.pmid, forLater))
            source.repository.checkSession(key)
            // The lambda passed to syncLibraryItem records the import response; when it runs is
            // decided by syncLibraryItem.
            source.repository.syncLibraryItem(response.detail.id) {
                source.repository.rememberImport(response)
            }
            source.repository.checkSession(key)
            // Unlike the local path, the server path takes response.detail.id without a positivity
            // check.
            source.uiState.update { state ->
                val updated = article.copy(
                    internalArticleId = response.detail.id,
                    isSaved = true,
                    isInReadingQueue = forLater || article.isInReadingQueue
                )
                val message = if (forLater) {
                    val language = LocaleSettings.current()
                    if (language.isEnglish()) {
                        "Saved for later"
                    } else {
                        "已加入稍后读"
                    }
                } else {
                    val language = LocaleSettings.current()
                    if (language.isEnglish()) {
                        "Saved to Library"
                    } else {
                        "已保存到资料库"
                    }
                }
                state.copy(article = updated, message = message)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only report the failure if this save still belongs to the current session.
        if (source.repository.currentSessionId() == key) {
            source.uiState.update { state ->
                if (e is HttpStatusException && e.code == 401) {
                    state.copy(requiresLogin = true)
                } else {
                    // The exception's own message is shown when it is non-null; otherwise a
                    // localized fallback is used.
                    state.copy(message = e.message ?: run {
                        val language = LocaleSettings.current()
                        if (language.isEnglish()) {
                            "Couldn't save"
                        } else {
                            "保存失败"
                        }
                    })
                }
            }
        }
    } finally {
        // Because this is in finally, it also runs after cancellation. If the session changed,
        // isSaving is left as it is.
        if (source.repository.currentSessionId() == key) {
            source.uiState.update { state ->
                state.copy(isSaving = false)
            }
        }
    }
}

/**
 * Follows the same flow as savePubMedArticle, but updates entries in the results list and tracks
 * progress per PMID in savingPmids instead of a single isSaving flag.
 */
internal suspend fun saveFromSearch(
    source: ReferenceSearchViewModel,
    key: String?,
    article: PubMedSearchArticle,
    forLater: Boolean
) {
    // The PMID is captured once and used both to find the result entries and to remove the PMID
    // from savingPmids in finally.
    val pmid = article.pmid
    try {
        if (key != null) {
            source.repository.checkSession(key)
            val response = source.pubMedApi.service.importArticle(PubMedImportRequest(pmid, forLater))
            source.repository.checkSession(key)
            source.repository.syncLibraryItem(response.detail.id) {
                source.repository.rememberImport(response)
            }
            source.repository.checkSession(key)
            // results is treated as a list of PubMedSearchArticle. Every entry whose pmid equals
            // the saved one is replaced, and all other entries are kept as they are.
            source.uiState.update { state ->
                val list = (state.results as List<PubMedSearchArticle>).map { item ->
                    if (item.pmid == pmid) {
                        item.copy(
                            internalArticleId = response.detail.id,
                            isSaved = true,
                            isInReadingQueue = forLater || item.isInReadingQueue
                        )
                    } else {
                        item
                    }
                }
                val message = if (forLater) {
                    val language = LocaleSettings.current()
                    if (language.isEnglish()) {
                        "Saved for later"
                    } else {
                        "已加入稍后读"
                    }
                } else {
                    val language = LocaleSettings.current()
                    if (language.isEnglish()) {
                        "Saved to Library"
                    } else {
                        "已保存到资料库"
                    }
                }
                state.copy(results = list, message = message)
            }
        } else {
            // Without a session key the article is only saved on this device.
            val result = source.repository.importPubMedArticle(article, forLater)
            source.uiState.update { state ->
                val list = (state.results as List<PubMedSearchArticle>).map { item ->
                    if (item.pmid == pmid) {
                        // On the local path, a non-positive itemId falls back to the list item's
                        // own internalArticleId rather than the passed article's.
                        item.copy(
                            internalArticleId = result.itemId.takeIf { it > 0 } ?: item.internalArticleId,
                            isSaved = true,
                            isInReadingQueue = forLater || item.isInReadingQueue
                        )
                    } else {
                        item
                    }
                }
                val message = if (forLater) {
                    val language = LocaleSettings.current()
                    if (language.isEnglish()) {
                        "Saved for later on this device"
                    } else {
                        "已加入本机稍后读"
                    }
                } else {
                    val language = LocaleSettings.current()
                    if (language.isEnglish()) {
                        "Saved to Library"
                    } else {
                        "已保存到资料库"
                    }
                }
                state.copy(results = list, message = message)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only report the failure if this save still belongs to the current session.
        if (source.repository.currentSessionId() == key) {
            // Same handling as in savePubMedArticle: a 401 sets requiresLogin, and any other error
            // shows its message or the localized fallback.
            source.uiState.update { state ->
                if (e is HttpStatusException && e.code == 401) {
                    state.copy(requiresLogin = true)
                } else {
                    state.copy(message = e.message ?: run {
                        val language = LocaleSettings.current()
                        if (language.isEnglish()) {
                            "Couldn't save"
                        } else {
                            "保存失败"
                        }
                    })
                }
            }
        }
    } finally {
        if (source.repository.currentSessionId() == key) {
            // Only this PMID is removed, so entries for other saves still in progress stay in
            // savingPmids.
            source.uiState.update { state ->
                state.copy(savingPmids = state.savingPmids - pmid)
            }
        }
    }
}

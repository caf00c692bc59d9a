/*
 * Immutable snapshot of an article list screen. It holds the browsed page of items, the home feed,
 * loading and error flags, the filter and paging position, and the sets of ids and keys that mark
 * each article's status. Updates go through copy, where each of 25 mask bits keeps the existing
 * field instead of the passed one, and copy$default forwards to it unchanged. isQueued and isSaved
 * combine an id lookup with a fallback on PMID or DOI keys. equals, hashCode and toString cover
 * all 25 fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lorlavan.knee.data.api.ArticleDto;

public final class ArticleListUiState {

    /**
     * hashCode calls items.hashCode() and filter.hashCode() directly, so both must be non-null
     * before a state is hashed.
     */
    public final List items;
    public final List homeItems;
    public final boolean homeLoading;
    public final String homeError;
    public final ArticleFilter filter;
    public final int page;
    public final boolean hasMore;
    public final boolean loading;
    public final boolean loadingMore;
    public final String error;
    /**
     * Queued articles by numeric id; isQueued also accepts a match of the normalized PMID in
     * queuedPmids.
     */
    public final Set readingQueueIds;
    /**
     * Favourited article ids; isSaved also accepts matches in savedPmids or savedDois, while
     * contains checks this set alone.
     */
    public final Set favoritedIds;
    public final Set savedPmids;
    public final Set savedDois;
    /**
     * isQueued looks up only the digits-only form it builds, so entries stored in any other form
     * can never match.
     */
    public final Set queuedPmids;
    public final Set importantIds;
    public final Set readIds;
    public final Set selectedInterestCategories;
    public final boolean hasCompletedInterestSetup;
    public final List availableTopics;
    public final Set selectedTopicIds;
    public final Map topicArticles;
    public final TopicList selectedTopicList;
    public final boolean topicPromptDismissed;
    /**
     * Nullable: equals, hashCode and toString all accept null here.
     */
    public final Long lastVisitAtMillis;

    /**
     * Stores every argument as given, with no copying or null checks, so collections passed in are
     * shared with the caller.
     */
    public ArticleListUiState(List items, List homeItems, boolean homeLoading, String homeError,
                              ArticleFilter filter, int page, boolean hasMore, boolean loading,
                              boolean loadingMore, String error, Set readingQueueIds, Set favoritedIds,
                              Set savedPmids, Set savedDois, Set queuedPmids, Set importantIds,
                              Set readIds, Set selectedInterestCategories, boolean hasCompletedInterestSetup,
                              List availableTopics, Set selectedTopicIds, Map topicArticles,
                              TopicList selectedTopicList, boolean topicPromptDismissed, Long lastVisitAtMillis) {
        this.items = items;
        this.homeItems = homeItems;
        this.homeLoading = homeLoading;
        this.homeError = homeError;
        this.filter = filter;
        this.page = page;
        this.hasMore = hasMore;
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.error = error;
        this.readingQueueIds = readingQueueIds;
        this.favoritedIds = favoritedIds;
        this.savedPmids = savedPmids;
        this.savedDois = savedDois;
        this.queuedPmids = queuedPmids;
        this.importantIds = importantIds;
        this.readIds = readIds;
        this.selectedInterestCategories = selectedInterestCategories;
        this.hasCompletedInterestSetup = hasCompletedInterestSetup;
        this.availableTopics = availableTopics;
        this.selectedTopicIds = selectedTopicIds;
        this.topicArticles = topicArticles;
        this.selectedTopicList = selectedTopicList;
        this.topicPromptDismissed = topicPromptDismissed;
        this.lastVisitAtMillis = lastVisitAtMillis;
    }

    /**
     * Each bit of mask follows constructor order, from 1 for items up to 16777216 for
     * lastVisitAtMillis, and a set bit keeps the field of instance and ignores the matching
     * argument. For example, mask 33 (1 + 32) keeps items and page and takes the other 23 fields
     * from the arguments. Mask 33554431, with all 25 bits set, yields a state equal to instance.
     */
    public static ArticleListUiState copy(ArticleListUiState instance, List items, List homeItems,
                                          boolean homeLoading, String homeError, ArticleFilter filter,
                                          int page, boolean hasMore, boolean loading, boolean loadingMore,
                                          String error, Set readingQueueIds, Set favoritedIds,
                                          Set savedPmids, Set savedDois, Set queuedPmids,
                                          Set importantIds, Set readIds,
                                          Set selectedInterestCategories, boolean hasCompletedInterestSetup,
                                          List availableTopics, Set selectedTopicIds, Map topicArticles,
                                          TopicList selectedTopicList, boolean topicPromptDismissed,
                                          Long lastVisitAtMillis, int mask) {
        List newItems = (mask & 1) != 0 ? instance.items : items;
        List newHomeItems = (mask & 2) != 0 ? instance.homeItems : homeItems;
        boolean newHomeLoading = (mask & 4) != 0 ? instance.homeLoading : homeLoading;
        String newHomeError = (mask & 8) != 0 ? instance.homeError : homeError;
        ArticleFilter newFilter = (mask & 16) != 0 ? instance.filter : filter;
        int newPage = (mask & 32) != 0 ? instance.page : page;
        boolean newHasMore = (mask & 64) != 0 ? instance.hasMore : hasMore;
        boolean newLoading = (mask & 128) != 0 ? instance.loading : loading;
        boolean newLoadingMore = (mask & 256) != 0 ? instance.loadingMore : loadingMore;
        String newError = (mask & 512) != 0 ? instance.error : error;
        Set newReadingQueueIds = (mask & 1024) != 0 ? instance.readingQueueIds : readingQueueIds;
        Set newFavoritedIds = (mask & 2048) != 0 ? instance.favoritedIds : favoritedIds;
        Set newSavedPmids = (mask & 4096) != 0 ? instance.savedPmids : savedPmids;
        Set newSavedDois = (mask & 8192) != 0 ? instance.savedDois : savedDois;
        Set newQueuedPmids = (mask & 16384) != 0 ? instance.queuedPmids : queuedPmids;
        Set newImportantIds = (mask & 32768) != 0 ? instance.importantIds : importantIds;
        Set newReadIds = (mask & 65536) != 0 ? instance.readIds : readIds;
        Set newSelectedInterestCategories = (mask & 131072) != 0 ? instance.selectedInterestCategories : selectedInterestCategories;
        boolean newHasCompletedInterestSetup = (mask & 262144) != 0 ? instance.hasCompletedInterestSetup : hasCompletedInterestSetup;
        List newAvailableTopics = (mask & 524288) != 0 ? instance.availableTopics : availableTopics;
        Set newSelectedTopicIds = (mask & 1048576) != 0 ? instance.selectedTopicIds : selectedTopicIds;
        Map newTopicArticles = (mask & 2097152) != 0 ? instance.topicArticles : topicArticles;
        TopicList newSelectedTopicList = (mask & 4194304) != 0 ? instance.selectedTopicList : selectedTopicList;
        boolean newTopicPromptDismissed = (mask & 8388608) != 0 ? instance.topicPromptDismissed : topicPromptDismissed;
        Long newLastVisitAtMillis = (mask & 16777216) != 0 ? instance.lastVisitAtMillis : lastVisitAtMillis;

        return new ArticleListUiState(newItems, newHomeItems, newHomeLoading, newHomeError,
                newFilter, newPage, newHasMore, newLoading, newLoadingMore,
                newError, newReadingQueueIds, newFavoritedIds, newSavedPmids,
                newSavedDois, newQueuedPmids, newImportantIds, newReadIds,
                newSelectedInterestCategories, newHasCompletedInterestSetup,
                newAvailableTopics, newSelectedTopicIds, newTopicArticles,
                newSelectedTopicList, newTopicPromptDismissed, newLastVisitAtMillis);
    }

    /**
     * Returns true at once when the id is in readingQueueIds; otherwise the PMID must normalize
     * and be present in queuedPmids. A null or blank PMID, one left empty after stripping, or one
     * with any non-digit leaves normalized null and gives false.
     */
    public final boolean isQueued(ArticleDto article) {
        Integer id = article.id;
        if (!readingQueueIds.contains(id)) {
            String pmid = article.pmid;
            String normalized = null;
            // only a PMID made of digits after trimming and dropping the prefix is looked up
            digits:
            {
                // The prefixes passed to removePrefix are exactly "PMID:" and then "pmid:",
                // between two trims; any other casing keeps its letters, which then fail the digit
                // test.
                if (pmid != null && !StringUtils.isBlank(pmid)) {
                    String candidate = StringUtils.trim(StringUtils.removePrefix(
                            StringUtils.removePrefix(StringUtils.trim(pmid).toString(), "PMID:"), "pmid:")).toString();
                    // An empty candidate would pass the loop with no iterations, so this check
                    // keeps normalized null for it.
                    if (candidate.length() > 0) {
                        for (int i = 0; i < candidate.length(); i++) {
                            char c = candidate.charAt(i);
                            // ':' is the character right after '9' in ASCII, so this rejects
                            // anything outside '0'..'9'. For "12a45" the loop breaks at 'a' and
                            // normalized stays null, while "12345" completes the loop and is kept.
                            if ('0' > c || c >= ':') {
                                break digits;
                            }
                        }
                        normalized = candidate;
                    }
                }
            }
            if (normalized == null || !queuedPmids.contains(normalized)) {
                return false;
            }
        }
        // Reached either by an id hit in readingQueueIds or by a normalized PMID hit in
        // queuedPmids.
        return true;
    }

    /**
     * Saved means the id is favourited or, failing that, ArticleKeys turns the PMID or the DOI
     * into a key found in savedPmids or savedDois. A key that ArticleKeys returns as null is not
     * looked up.
     */
    public final boolean isSaved(ArticleDto article) {
        Integer id = article.id;
        if (!favoritedIds.contains(id)) {
            String pmid = ArticleKeys.pmidOf(article.pmid);
            String doi = ArticleKeys.doiOf(article.doi);
            if ((pmid == null || !savedPmids.contains(pmid)) && (doi == null || !savedDois.contains(doi))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof ArticleListUiState)) return false;
        ArticleListUiState that = (ArticleListUiState) other;
        // filter is compared with ==, by identity, unlike the other object fields, which go
        // through ObjectUtils.areEqual; two states must hold the same filter instance to be equal.
        return ObjectUtils.areEqual(items, that.items)
                && ObjectUtils.areEqual(homeItems, that.homeItems)
                && homeLoading == that.homeLoading
                && ObjectUtils.areEqual(homeError, that.homeError)
                && filter == that.filter
                && page == that.page
                && hasMore == that.hasMore
                && loading == that.loading
                && loadingMore == that.loadingMore
                && ObjectUtils.areEqual(error, that.error)
                && ObjectUtils.areEqual(readingQueueIds, that.readingQueueIds)
                && ObjectUtils.areEqual(favoritedIds, that.favoritedIds)
                && ObjectUtils.areEqual(savedPmids, that.savedPmids)
                && ObjectUtils.areEqual(savedDois, that.savedDois)
                && ObjectUtils.areEqual(queuedPmids, that.queuedPmids)
                && ObjectUtils.areEqual(importantIds, that.importantIds)
                && ObjectUtils.areEqual(readIds, that.readIds)
                && ObjectUtils.areEqual(selectedInterestCategories, that.selectedInterestCategories)
                && hasCompletedInterestSetup == that.hasCompletedInterestSetup
                && ObjectUtils.areEqual(availableTopics, that.availableTopics)
                && ObjectUtils.areEqual(selectedTopicIds, that.selectedTopicIds)
                && ObjectUtils.areEqual(topicArticles, that.topicArticles)
                && ObjectUtils.areEqual(selectedTopicList, that.selectedTopicList)
                && topicPromptDismissed == that.topicPromptDismissed
                && ObjectUtils.areEqual(lastVisitAtMillis, that.lastVisitAtMillis);
    }

    @Override
    public int hashCode() {
        // Feeds all 25 fields, in constructor order, into a running value with 31 as the
        // multiplier throughout, so the same fields as equals decide the hash. homeError, error,
        // selectedTopicList and lastVisitAtMillis contribute 0 when null.
        int result = DataClassSupport.hashBoolean(ListHashes.combine(items.hashCode() * 31, 31, homeItems), 31, homeLoading);
        result = (result + (homeError == null ? 0 : homeError.hashCode())) * 31;
        result = (filter.hashCode() + result) * 31;
        result = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(
                IntHashes.combine(page, result, 31), 31, hasMore), 31, loading), 31, loadingMore);
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = SetHashes.combine(readingQueueIds, result, 31);
        result = SetHashes.combine(favoritedIds, result, 31);
        result = SetHashes.combine(savedPmids, result, 31);
        result = SetHashes.combine(savedDois, result, 31);
        result = SetHashes.combine(queuedPmids, result, 31);
        result = SetHashes.combine(importantIds, result, 31);
        result = SetHashes.combine(readIds, result, 31);
        result = ListHashes.combine(DataClassSupport.hashBoolean(
                SetHashes.combine(selectedInterestCategories, result, 31), 31, hasCompletedInterestSetup), 31, availableTopics);
        result = DataClassSupport.hashObject(SetHashes.combine(selectedTopicIds, result, 31), 31, topicArticles);
        result = DataClassSupport.hashBoolean(
                (result + (selectedTopicList == null ? 0 : selectedTopicList.hashCode())) * 31, 31, topicPromptDismissed);
        // The last field is added without a further multiply by 31, ending the chain.
        return result + (lastVisitAtMillis != null ? lastVisitAtMillis.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all 25 fields in constructor order; null fields print as "null".
        return "ArticleListUiState(items=" + items
                + ", homeItems=" + homeItems
                + ", homeLoading=" + homeLoading
                + ", homeError=" + homeError
                + ", filter=" + filter
                + ", page=" + page
                + ", hasMore=" + hasMore
                + ", loading=" + loading
                + ", loadingMore=" + loadingMore
                + ", error=" + error
                + ", readingQueueIds=" + readingQueueIds
                + ", favoritedIds=" + favoritedIds
                + ", savedPmids=" + savedPmids
                + ", savedDois=" + savedDois
                + ", queuedPmids=" + queuedPmids
                + ", importantIds=" + importantIds
                + ", readIds=" + readIds
                + ", selectedInterestCategories=" + selectedInterestCategories
                + ", hasCompletedInterestSetup=" + hasCompletedInterestSetup
                + ", availableTopics=" + availableTopics
                + ", selectedTopicIds=" + selectedTopicIds
                + ", topicArticles=" + topicArticles
                + ", selectedTopicList=" + selectedTopicList
                + ", topicPromptDismissed=" + topicPromptDismissed
                + ", lastVisitAtMillis=" + lastVisitAtMillis
                + ")";
    }

    /** Whether the article is among the favourites (the filled bookmark of its row; ArticleListComposable). */
    public final boolean contains(net.lorlavan.knee.data.api.ArticleDto article) {
        // Checks favoritedIds only, so an article saved through its PMID or DOI alone returns
        // false here but true from isSaved.
        return favoritedIds.contains(article.id);
    }

    /** Whether the article was read (its row's status; ArticleItem). */
    public final boolean isMarked(net.lorlavan.knee.data.api.ArticleDto article) {
        // Matches by numeric id only, with no PMID or DOI fallback.
        return readIds.contains(article.id);
    }

    /** copy under the name ReferenceScreenContent calls it (Kotlin's copy$default: a set mask bit keeps the field). */
    public static ArticleListUiState copy$default(ArticleListUiState instance, List items, List homeItems, boolean homeLoading,
            String homeError, ArticleFilter filter, int page, boolean hasMore, boolean loading, boolean loadingMore, String error,
            Set readingQueueIds, Set favoritedIds, Set savedPmids, Set savedDois, Set queuedPmids, Set importantIds, Set readIds,
            Set selectedInterestCategories, boolean hasCompletedInterestSetup, List availableTopics, Set selectedTopicIds,
            Map topicArticles, TopicList selectedTopicList, boolean topicPromptDismissed, Long lastVisitAtMillis, int mask) {
        // Forwards every argument, mask included, so its result is the same as copy's.
        return copy(instance, items, homeItems, homeLoading, homeError, filter, page, hasMore, loading, loadingMore, error,
                readingQueueIds, favoritedIds, savedPmids, savedDois, queuedPmids, importantIds, readIds, selectedInterestCategories,
                hasCompletedInterestSetup, availableTopics, selectedTopicIds, topicArticles, selectedTopicList, topicPromptDismissed,
                lastVisitAtMillis, mask);
    }
}

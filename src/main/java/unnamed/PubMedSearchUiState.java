/*
 * Holds one immutable snapshot of the search screen: query and filters, hit lists from several
 * sources, paged results with loading flags, error and message text, and identifier sets for
 * saving, saved and queued items. Changes go through copy, which builds a new state from an
 * original plus replacement values, with a bitmask choosing field by field which side wins. equals
 * and hashCode cover all 29 fields, so two states match only when every field does.
 * isSearchActive, hasQuery and totalHitCount are read-only summaries over those fields.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class PubMedSearchUiState {
    public final String query;
    public final CombinedScope combinedScope;
    public final SearchMode dateRange;
    public final LocalDate customStart;
    public final LocalDate customEnd;
    public final SearchScope scope;
    public final SortOrder sortOrder;
    public final FullTextFilter fullTextFilter;
    /**
     * Any element in this set makes isSearchActive true, even with an empty query.
     */
    public final Set publicationTypes;
    public final List bookHits;
    public final List publishedArticleHits;
    public final List kneeDailyPaperHits;
    public final List savedPaperHits;
    public final List localFileHits;
    public final boolean kneeDailyLoading;
    public final List results;
    public final int total;
    public final int page;
    public final boolean loading;
    public final boolean loadingMore;
    public final boolean didSearch;
    /**
     * error and message are the only String fields that neither the constructor nor copy requires
     * to be non-null.
     */
    public final String error;
    public final String message;
    /**
     * The five identifier sets, savingPmids through queuedDois, are compared and hashed as whole
     * sets, and this class never modifies them.
     */
    public final Set savingPmids;
    public final Set savedPmids;
    public final Set savedDois;
    public final Set queuedPmids;
    public final Set queuedDois;
    public final boolean loginRequired;

    /**
     * The null checks cover the scope, date-range, sort and full-text selectors and every
     * collection. query, customStart, customEnd, error and message are not checked here, although
     * copy does check query and both dates.
     */
    public PubMedSearchUiState(String query, CombinedScope combinedScope, SearchMode dateRange, LocalDate customStart, LocalDate customEnd, SearchScope scope, SortOrder sortOrder, FullTextFilter fullTextFilter, Set publicationTypes, List bookHits, List publishedArticleHits, List kneeDailyPaperHits, List savedPaperHits, List localFileHits, boolean kneeDailyLoading, List results, int total, int page, boolean loading, boolean loadingMore, boolean didSearch, String error, String message, Set savingPmids, Set savedPmids, Set savedDois, Set queuedPmids, Set queuedDois, boolean loginRequired) {
        combinedScope.getClass();
        dateRange.getClass();
        scope.getClass();
        sortOrder.getClass();
        fullTextFilter.getClass();
        publicationTypes.getClass();
        bookHits.getClass();
        publishedArticleHits.getClass();
        kneeDailyPaperHits.getClass();
        savedPaperHits.getClass();
        localFileHits.getClass();
        results.getClass();
        savingPmids.getClass();
        savedPmids.getClass();
        savedDois.getClass();
        queuedPmids.getClass();
        queuedDois.getClass();
        this.query = query;
        this.combinedScope = combinedScope;
        this.dateRange = dateRange;
        this.customStart = customStart;
        this.customEnd = customEnd;
        this.scope = scope;
        this.sortOrder = sortOrder;
        this.fullTextFilter = fullTextFilter;
        this.publicationTypes = publicationTypes;
        this.bookHits = bookHits;
        this.publishedArticleHits = publishedArticleHits;
        this.kneeDailyPaperHits = kneeDailyPaperHits;
        this.savedPaperHits = savedPaperHits;
        this.localFileHits = localFileHits;
        this.kneeDailyLoading = kneeDailyLoading;
        this.results = results;
        this.total = total;
        this.page = page;
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.didSearch = didSearch;
        this.error = error;
        this.message = message;
        this.savingPmids = savingPmids;
        this.savedPmids = savedPmids;
        this.savedDois = savedDois;
        this.queuedPmids = queuedPmids;
        this.queuedDois = queuedDois;
        this.loginRequired = loginRequired;
    }

    public final boolean isSearchActive() {
        // True when any of three filters is in use: a non-empty trimmed query, at least one
        // publication type, or a full-text filter other than ANY. Example: query "  " with no
        // types and ANY gives false, while the same query with one type gives true.
        return StringUtils.trim(this.query).toString().length() > 0 || !((Collection) this.publicationTypes).isEmpty() || this.fullTextFilter != FullTextFilter.ANY;
    }

    /** Whether the trimmed query has text (the search button's condition). */
    public final boolean hasQuery() {
        return StringUtils.trim(this.query).toString().length() > 0;
    }

    public final int totalHitCount() {
        // Sums the five per-source hit lists; results and total play no part. Example: 2 local, 0
        // saved, 1 daily, 3 published and 4 book hits give 10.
        return this.localFileHits.size() + this.savedPaperHits.size() + this.kneeDailyPaperHits.size() + this.publishedArticleHits.size() + this.bookHits.size();
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true without comparing any fields.
        if (this != other) {
            if (!(other instanceof PubMedSearchUiState)) {
                return false;
            }
            PubMedSearchUiState otherState = (PubMedSearchUiState) other;
            // Selectors are compared by identity, query and both dates by equals, and the
            // collections, error and message through ObjectUtils.areEqual. A difference in any
            // single field, even one loading flag, makes the states unequal.
            if (!this.query.equals(otherState.query) || this.combinedScope != otherState.combinedScope || this.dateRange != otherState.dateRange || !this.customStart.equals(otherState.customStart) || !this.customEnd.equals(otherState.customEnd) || this.scope != otherState.scope || this.sortOrder != otherState.sortOrder || this.fullTextFilter != otherState.fullTextFilter || !ObjectUtils.areEqual(this.publicationTypes, otherState.publicationTypes) || !ObjectUtils.areEqual(this.bookHits, otherState.bookHits) || !ObjectUtils.areEqual(this.publishedArticleHits, otherState.publishedArticleHits) || !ObjectUtils.areEqual(this.kneeDailyPaperHits, otherState.kneeDailyPaperHits) || !ObjectUtils.areEqual(this.savedPaperHits, otherState.savedPaperHits) || !ObjectUtils.areEqual(this.localFileHits, otherState.localFileHits) || this.kneeDailyLoading != otherState.kneeDailyLoading || !ObjectUtils.areEqual(this.results, otherState.results) || this.total != otherState.total || this.page != otherState.page || this.loading != otherState.loading || this.loadingMore != otherState.loadingMore || this.didSearch != otherState.didSearch || !ObjectUtils.areEqual(this.error, otherState.error) || !ObjectUtils.areEqual(this.message, otherState.message) || !ObjectUtils.areEqual(this.savingPmids, otherState.savingPmids) || !ObjectUtils.areEqual(this.savedPmids, otherState.savedPmids) || !ObjectUtils.areEqual(this.savedDois, otherState.savedDois) || !ObjectUtils.areEqual(this.queuedPmids, otherState.queuedPmids) || !ObjectUtils.areEqual(this.queuedDois, otherState.queuedDois) || this.loginRequired != otherState.loginRequired) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order and multiplies the running value by 31
        // between steps. The leading fields are folded inline here, the later ones through
        // HashCombiner helpers.
        int hash = this.query.hashCode() * 31;
        hash = (this.combinedScope.hashCode() + hash) * 31;
        hash = (this.dateRange.hashCode() + hash) * 31;
        // customStart and customEnd are hashed directly, so hashCode needs both non-null, as copy
        // enforces.
        hash = (this.customStart.hashCode() + hash) * 31;
        hash = (this.customEnd.hashCode() + hash) * 31;
        hash = (this.scope.hashCode() + hash) * 31;
        hash = (this.sortOrder.hashCode() + hash) * 31;
        hash = (this.fullTextFilter.hashCode() + hash) * 31;
        // From publicationTypes through results, each collection and the kneeDailyLoading flag is
        // folded in with factor 31 by the nested HashCombiner calls, innermost first.
        hash = HashCombiner.mix(HashCombiner.combine(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.hashMix(this.publicationTypes, hash, 31), 31, this.bookHits), 31, this.publishedArticleHits), 31, this.kneeDailyPaperHits), 31, this.savedPaperHits), 31, this.localFileHits), 31, this.kneeDailyLoading), 31, this.results);
        hash = HashCombiner.combineInt(this.total, hash, 31);
        // page and then the loading, loadingMore and didSearch flags are folded in the same way.
        hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineInt(this.page, hash, 31), 31, this.loading), 31, this.loadingMore), 31, this.didSearch);
        // A null error or message contributes 0 before the multiply.
        hash = (hash + (this.error == null ? 0 : this.error.hashCode())) * 31;
        hash = (hash + (this.message != null ? this.message.hashCode() : 0)) * 31;
        // The five identifier sets follow in declaration order.
        hash = HashCombiner.hashMix(this.savingPmids, hash, 31);
        hash = HashCombiner.hashMix(this.savedPmids, hash, 31);
        hash = HashCombiner.hashMix(this.savedDois, hash, 31);
        hash = HashCombiner.hashMix(this.queuedPmids, hash, 31);
        hash = HashCombiner.hashMix(this.queuedDois, hash, 31);
        // loginRequired is added last, with no multiply after it.
        return Boolean.hashCode(this.loginRequired) + hash;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, with the collections in their own string form.
        return "PubMedSearchUiState(query=" + this.query + ", combinedScope=" + this.combinedScope + ", dateRange=" + this.dateRange + ", customStart=" + this.customStart + ", customEnd=" + this.customEnd + ", scope=" + this.scope + ", sortOrder=" + this.sortOrder + ", fullTextFilter=" + this.fullTextFilter + ", publicationTypes=" + this.publicationTypes + ", bookHits=" + this.bookHits + ", publishedArticleHits=" + this.publishedArticleHits + ", kneeDailyPaperHits=" + this.kneeDailyPaperHits + ", savedPaperHits=" + this.savedPaperHits + ", localFileHits=" + this.localFileHits + ", kneeDailyLoading=" + this.kneeDailyLoading + ", results=" + this.results + ", total=" + this.total + ", page=" + this.page + ", loading=" + this.loading + ", loadingMore=" + this.loadingMore + ", didSearch=" + this.didSearch + ", error=" + this.error + ", message=" + this.message + ", savingPmids=" + this.savingPmids + ", savedPmids=" + this.savedPmids + ", savedDois=" + this.savedDois + ", queuedPmids=" + this.queuedPmids + ", queuedDois=" + this.queuedDois + ", loginRequired=" + this.loginRequired + ')';
    }

    // Each set bit of mask keeps the original's value for the matching field; didSearch otherwise becomes true.
    public static PubMedSearchUiState copy(PubMedSearchUiState original, String defaultQuery, CombinedScope defaultCombinedScope, SearchMode defaultDateRange, LocalDate defaultCustomStart, LocalDate defaultCustomEnd, SearchScope defaultScope, SortOrder defaultSortOrder, FullTextFilter defaultFullTextFilter, Set defaultPublicationTypes, List defaultBookHits, List defaultPublishedArticleHits, List defaultKneeDailyPaperHits, List defaultSavedPaperHits, List defaultLocalFileHits, boolean defaultKneeDailyLoading, List defaultResults, int defaultTotal, int defaultPage, boolean defaultLoading, boolean defaultLoadingMore, String defaultError, String defaultMessage, Set defaultSavingPmids, Set defaultSavedPmids, Set defaultSavedDois, Set defaultQueuedPmids, Set defaultQueuedDois, boolean defaultLoginRequired, int mask) {
        // Bit 0 (value 1) is query, and each later field takes the next bit up to bit 28
        // (0x10000000) for loginRequired. So 0x1FFFFFFF keeps every field, 0x1FFFFFFE swaps in
        // only defaultQuery, and a mask of 0 takes every default and sets didSearch to true.
        String s2 = (mask & 1) != 0 ? original.query : defaultQuery;
        CombinedScope combinedScope = (mask & 2) != 0 ? original.combinedScope : defaultCombinedScope;
        SearchMode dateRange = (mask & 4) != 0 ? original.dateRange : defaultDateRange;
        LocalDate customStart = (mask & 8) != 0 ? original.customStart : defaultCustomStart;
        LocalDate customEnd = (mask & 0x10) != 0 ? original.customEnd : defaultCustomEnd;
        SearchScope scope = (mask & 0x20) != 0 ? original.scope : defaultScope;
        SortOrder sortOrder = (mask & 0x40) != 0 ? original.sortOrder : defaultSortOrder;
        FullTextFilter fullTextFilter = (mask & 0x80) != 0 ? original.fullTextFilter : defaultFullTextFilter;
        Set publicationTypes = (mask & 0x100) != 0 ? original.publicationTypes : defaultPublicationTypes;
        List bookHits = (mask & 0x200) != 0 ? original.bookHits : defaultBookHits;
        List publishedArticleHits = (mask & 0x400) != 0 ? original.publishedArticleHits : defaultPublishedArticleHits;
        List kneeDailyPaperHits = (mask & 0x800) != 0 ? original.kneeDailyPaperHits : defaultKneeDailyPaperHits;
        List savedPaperHits = (mask & 0x1000) != 0 ? original.savedPaperHits : defaultSavedPaperHits;
        List localFileHits = (mask & 0x2000) != 0 ? original.localFileHits : defaultLocalFileHits;
        boolean kneeDailyLoading = (mask & 0x4000) != 0 ? original.kneeDailyLoading : defaultKneeDailyLoading;
        List results = (mask & 0x8000) != 0 ? original.results : defaultResults;
        int total = (mask & 0x10000) != 0 ? original.total : defaultTotal;
        int page = (mask & 0x20000) != 0 ? original.page : defaultPage;
        boolean loading = (mask & 0x40000) != 0 ? original.loading : defaultLoading;
        boolean loadingMore = (mask & 0x80000) != 0 ? original.loadingMore : defaultLoadingMore;
        // didSearch has no default parameter, so the default list is one shorter than the field
        // list; clearing bit 0x100000 is the only way to change it here, and only to true.
        boolean didSearch = (mask & 0x100000) != 0 ? original.didSearch : true;
        String error = (mask & 0x200000) != 0 ? original.error : defaultError;
        String message = (mask & 0x400000) != 0 ? original.message : defaultMessage;
        Set savingPmids = (mask & 0x800000) != 0 ? original.savingPmids : defaultSavingPmids;
        Set savedPmids = (mask & 0x1000000) != 0 ? original.savedPmids : defaultSavedPmids;
        Set savedDois = (mask & 0x2000000) != 0 ? original.savedDois : defaultSavedDois;
        Set queuedPmids = (mask & 0x4000000) != 0 ? original.queuedPmids : defaultQueuedPmids;
        Set queuedDois = (mask & 0x8000000) != 0 ? original.queuedDois : defaultQueuedDois;
        boolean loginRequired = (mask & 0x10000000) != 0 ? original.loginRequired : defaultLoginRequired;
        // The checks run on the chosen values, so a null default does no harm when its bit keeps
        // the original. Unlike the constructor, these also require query and both custom dates to
        // be non-null.
        original.getClass();
        s2.getClass();
        combinedScope.getClass();
        dateRange.getClass();
        customStart.getClass();
        customEnd.getClass();
        scope.getClass();
        sortOrder.getClass();
        fullTextFilter.getClass();
        publicationTypes.getClass();
        bookHits.getClass();
        publishedArticleHits.getClass();
        kneeDailyPaperHits.getClass();
        savedPaperHits.getClass();
        localFileHits.getClass();
        results.getClass();
        savingPmids.getClass();
        savedPmids.getClass();
        savedDois.getClass();
        queuedPmids.getClass();
        queuedDois.getClass();
        // The new state shares the chosen collections by reference and copies none of them;
        // original is left unchanged.
        return new PubMedSearchUiState(s2, combinedScope, dateRange, customStart, customEnd, scope, sortOrder, fullTextFilter, publicationTypes, bookHits, publishedArticleHits, kneeDailyPaperHits, savedPaperHits, localFileHits, kneeDailyLoading, results, total, page, loading, loadingMore, didSearch, error, message, savingPmids, savedPmids, savedDois, queuedPmids, queuedDois, loginRequired);
    }
}

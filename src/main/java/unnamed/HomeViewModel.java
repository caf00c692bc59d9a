/*
 * Keeps the home screen's article list state in uiState, which is exposed through uiStateFlow, and
 * changes it on paging, refresh, topic and interest calls. The constructor seeds the state from
 * stored preferences and the article cache, then launches tasks in the view model scope. Every
 * state change reads the current value and retries compareAndSet with a copy until no other writer
 * has changed it in between, so concurrent updates are not lost. loadCounter and pagingGeneration
 * are numbers handed to the launched tasks.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

import net.lorlavan.knee.data.api.Paginated;
import net.lorlavan.knee.data.api.TopicDefinition;

public final class HomeViewModel extends BaseViewModel {
    private static final Companion Companion = new Companion();
    static final class Companion {}
    public final ApiService apiService;
    public final ArticleCache articleCache;
    public final TopicPreferences topicStore;
    /**
     * Raised by one on every refreshFeed call. The new value goes to FeedRefreshCoroutine, and
     * loadMore passes the current value to ArticlePageLoadJob.
     */
    public int loadCounter;
    public final AuthorProfileLambda subscription;
    public final ArticleRepository userSession;
    /**
     * Raised when refreshFeed runs with no filter key and when loadMore falls back to a reload for
     * a filtered list. The new value is passed to the launched task.
     */
    public int pagingGeneration;
    public final MutableLiveText uiState;
    public final FlowView uiStateFlow;

    public HomeViewModel() {
        ApiService apiService = (ApiService) ApiClientHolder.get().apiService.getValue();
        ArticleRepository userSession = ApiClientHolder.get().articleRepository();
        TopicPreferences topicStore = (TopicPreferences) ApiClientHolder.get().topicStore.getValue();
        ArticleCache articleCache = (ArticleCache) ApiClientHolder.get().articleCache.getValue();
        this.apiService = apiService;
        this.userSession = userSession;
        this.topicStore = topicStore;
        this.articleCache = articleCache;
        // Starts from empty lists and sets, the ALL filter and page 1. The update loops below then
        // fill in the remaining fields.
        this.uiState = MutableStateFlowFactory.create(
                new ArticleListUiState(ew1.l, ew1.l, false, null, ArticleFilter.ALL, 1,
                        true, false, false, null, EmptySets.EMPTY, EmptySets.EMPTY, EmptySets.EMPTY,
                        EmptySets.EMPTY, EmptySets.EMPTY, EmptySets.EMPTY, EmptySets.EMPTY,
                        EmptySets.EMPTY, true, ew1.l, EmptySets.EMPTY, EmptyMapHolder.EMPTY,
                        null, false, null));
        uiStateFlow = new FlowView(this.uiState);
        // Registered here and disposed in onCleared, so the listener lives as long as this view
        // model.
        this.subscription = LocaleManager2.Companion.getService().addListener(new ArticleActionHandler(this, 11));

        // Remember the previous visit time and store the current one
        // The stored value is read before it is overwritten. lastVisitAt is therefore the
        // previous visit, and it is null when nothing positive was stored.
        SharedPreferences visitPrefs = this.topicStore.prefs;
        long storedVisitAt = visitPrefs.getLong("home.lastVisitAt", 0L);
        Long lastVisitAt = storedVisitAt > 0L ? Long.valueOf(storedVisitAt) : null;
        visitPrefs.edit().putLong("home.lastVisitAt", System.currentTimeMillis()).apply();
        while (true) {
            Object current = this.uiState.getValue();
            ArticleListUiState state = (ArticleListUiState) current;

            // If another writer replaced the value after getValue, compareAndSet fails and the
            // loop reads again, so lastVisitAt is applied on top of the newest state.
            if (this.uiState.compareAndSet(current, ArticleListUiState.copy(state, null, null, false, null, null, 0, false, false,
                    false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false,
                    lastVisitAt, 16777215))) {
                break;
            }
        }

        // Cached topics are read once outside the loop, while the preference-backed values are
        // read again on each retry.
        TopicPreferences store = this.topicStore;
        List cachedTopics = store.loadCachedTopics();
        SharedPreferences prefs = store.prefs;

        // Loop to update UI State atomically
        while (true) {
            Object value = this.uiState.getValue();
            ArticleListUiState state = (ArticleListUiState) value;

            Set interestCategories = store.loadInterestCategories();
            boolean isInterestCompleted = prefs.getBoolean("interest.completed", false);
            Set preSelectedIds = store.loadSelectedTopics();
            boolean isPromptDismissed = prefs.getBoolean("topic.promptDismissed", false);

            // Attempt to perform the atomic update
            if (this.uiState.compareAndSet(value, ArticleListUiState.copy(
                    state,
                    null, null, false, null, null, 0, false, false, false, null, null, null, null, null, null, null, null,
                    interestCategories,
                    isInterestCompleted,
                    cachedTopics,
                    preSelectedIds,
                    null, null,
                    isPromptDismissed,
                    null, 23199743
            ))) {
                break;
            }
        }

        // Cached articles go into the state before refreshFeed marks loading and launches
        // FeedRefreshCoroutine, so cached items are already in the state during the refresh.
        this.loadPage();
        BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null, new HomeLaunchBlock(this, null, 2), 3);

        refreshFeed();
        BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null, new HomeTopicsTask(this, null), 3);
    }

    @Override
    public final void onCleared() {
        this.subscription.dispose();
    }

    public final void openArticle(kotlin.jvm.functions.Function2 entry) {
        // The session id is read at call time and handed, together with entry, to
        // SessionActionTask.
        String streamId = this.userSession.currentSessionId();
        BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null,
                new SessionActionTask(streamId, this, entry, null), 3);
    }

    public final void loadPage() {
        Object v = this.uiState.getValue();
        String articleStatus = ((ArticleListUiState) v).filter.key;
        // Loads the cached page for the current filter key. A null result means nothing is cached,
        // and the state is left unchanged.
        Paginated articles = ArticleCache.loadArticles(this.articleCache, articleStatus);

        // Use early return if nothing is in the cache
        if (articles == null) {
            return;
        }

        while (true) {
            Object value = this.uiState.getValue();
            ArticleListUiState state = (ArticleListUiState) value;

            List items = articles.items;
            // With no filter key this page also becomes the home items. Otherwise the existing
            // homeItems are kept.
            List newHomeItems = (articleStatus == null) ? items : state.homeItems;

            int currentPage = articles.page;
            int itemsCount = items.size();
            int perPage = articles.perPage;

            // Determine if there are more pages to load
            boolean hasMore = (itemsCount >= perPage) && (articles.page * perPage < articles.total);

            // Attempt atomic update
            if (this.uiState.compareAndSet(value,
                    ArticleListUiState.copy(state,
                            items,
                            newHomeItems,
                            false, null, null,
                            currentPage,
                            hasMore,
                            false,
                            false,
                            null, null, null, null, null, null, null, null, null,
                            false,
                            null, null, null, null,
                            false, null,
                            33553820))) {
                break;
            }
        }

        // Only the unfiltered home page launches BookCoverLoader for the loaded page.
        if (articleStatus == null) {
            BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null,
                    new BookCoverLoader(articles, null, 0), 3);
        }
    }

    public final void loadInterests() {
        BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null, new PageListLoader(this, null), 3);
    }

    public final void saveInterests(Set selectedSlugs) {
        List availableTopics = ((ArticleListUiState) this.uiState.getValue()).availableTopics;
        // When the state holds no topics yet, the store's cached topic list is passed in their
        // place.
        this.topicStore.saveSelectedTopics(selectedSlugs, availableTopics.isEmpty() ? this.topicStore.loadCachedTopics() : availableTopics, true);

        while (true) {
            Object value = this.uiState.getValue();
            ArticleListUiState state = (ArticleListUiState) value;

            // Selected topics are read back from the store rather than taken from selectedSlugs,
            // so the state shows what the store returns after saving.
            Set interests = this.topicStore.loadSelectedTopics();
            if (this.uiState.compareAndSet(value,
                    ArticleListUiState.copy(
                            state, null, null, false, null, null, 0, false, false, false, null, null, null, null, null, null, null, null,
                            null,
                            false,
                            null,
                            interests,
                            null,
                            null, false, null,
                            32505855
                    ))) {
                break;
            }
        }

        // The interest list is then reloaded through PageListLoader.
        loadInterests();
    }

    public final void selectTopic(TopicDefinition topic, List peers) {
        while (true) {
            Object value = this.uiState.getValue();
            ArticleListUiState state = (ArticleListUiState) value;

            // A new TopicList for topic and peers is put into the state before TopicArticlesTask
            // starts, with peers.isEmpty() passed as one of its flags.
            if (this.uiState.compareAndSet(value,
                            ArticleListUiState.copy(
                                    state,
                                    null, null,
                                    false,
                                    null, null, 0,
                                    false, false, false,
                                    null, null, null, null, null, null, null, null, null,
                                    false,
                                    null, null, null,
                                    new TopicList(
                                            topic,
                                            peers,
                                            1,
                                            null,
                                            true,
                                            peers.isEmpty(),
                                            false, null
                                    ), false,
                                    null, 29360127
                            )
                    )
            ) {
                break;
            }
        }

        String topicSlug = topic.id;
        BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null, new TopicArticlesTask(this, topicSlug, null), 3);
    }

    public final void openSuggestedTopic() {
        TopicList selected = ((ArticleListUiState) this.uiState.getValue()).selectedTopicList;
        TopicDefinition topic;
        // Nothing is launched when no topic list is selected, or when its definition or id is
        // null.
        if (selected != null && (topic = selected.definition) != null) {
            String topicId = topic.id;
            if (topicId != null) {
                BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null,
                        new TopicArticlesTask(this, topicId, null), 3);
            }
        }
    }

    public final void refreshFeed() {
        String mode = ((ArticleListUiState) this.uiState.getValue()).filter.key;
        int refreshId = ++this.loadCounter;
        // Example: with pagingGeneration 3 and no filter key, pagingGeneration becomes 4 and 4 is
        // passed on. With a filter key it stays at 3 and 3 is passed.
        int currentGeneration = this.pagingGeneration;

        // Without a filter key the home list is reloaded, which starts a new paging generation
        if (mode == null) {
            this.pagingGeneration = ++currentGeneration;
        }

        while (true) {
            Object value = this.uiState.getValue();
            ArticleListUiState state = (ArticleListUiState) value;

            // Only the unfiltered home list is marked as loading and has its error cleared. For a
            // filter key, the current loading flag and error are kept.
            if (this.uiState.compareAndSet(value, ArticleListUiState.copy(
                                state,
                                null,
                                null,
                                mode == null ? true : state.homeLoading,
                                mode == null ? null : state.homeError, null, 0,
                                false,
                                true,
                                false,
                                null, null, null, null, null, null, null, null, null,
                                false,
                                null, null, null, null,
                                false, null, 33553779
                            )
                    )
            ) {
                break;
            }
        }

        BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null,
                new FeedRefreshCoroutine(this, mode, currentGeneration, refreshId, null),
                3);
    }

    public final void loadMore() {
        // The next page of the list as it is filtered while it lists some and the server has more (ArticlePageLoadJob; a
        // refresh meanwhile drops it). Else, as before:
        ArticleListUiState shown = (ArticleListUiState) this.uiState.getValue();
        if (shown.hasMore && !shown.items.isEmpty()) {
            // This is a single compareAndSet, not a retry loop. If loadingMore is already set, or
            // the state changed after it was read, nothing is launched, so a second call while
            // loadingMore is set starts no second load.
            if (!shown.loadingMore && this.uiState.compareAndSet(shown, ArticleListUiState.copy(shown, null, null, false, null, null, 0, false,
                    false, true, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, 33554175))) {
                // The job gets the state as it was shown and the current loadCounter, not a fresh
                // read.
                BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null, new ArticlePageLoadJob(shown, this, this.loadCounter), 3);
            }
            return;
        }
        // With the ALL filter and no next page to load, loading more means a full refresh.
        if (((ArticleListUiState) this.uiState.getValue()).filter == ArticleFilter.ALL) {
            this.refreshFeed();
            return;
        }

        // For other filters with nothing more to page, a new paging generation starts and the
        // state is marked as loading before LoadCoroutine runs.
        int generation = ++this.pagingGeneration;

        while (true) {
            Object value = this.uiState.getValue();
            ArticleListUiState state = (ArticleListUiState) value;

            if (this.uiState.compareAndSet(value, ArticleListUiState.copy(
                            state,
                            null,
                            null,
                            true,
                            null, null, 0,
                            false, false, false,
                            null, null, null, null, null, null, null, null, null,
                            false,
                            null, null, null, null,
                            false, null, 33554419
                    )
                )
            ) {
                break;
            }
        }

        BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null, new LoadCoroutine(this, generation, null, 1), 3);
    }
}

/*
 * Renders the home area body for a padding modifier inside a composition by choosing one of four
 * screens. A non-null feedKey in feedState shows the feed screen. Otherwise a non-null
 * selectedTopic shows the topic screen. Otherwise, with search inactive and the ARTICLES tab
 * selected, a column holds the header and the articles screen. In every other case a column holds
 * an optional header and a refresh box around a HomeFeedList. Callbacks bound to the view models
 * are cached in the composer's remembered slots and rebuilt only when the view model instance
 * changes.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.List;
import java.util.Set;

import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

public final class LivingReferenceContent implements Function3 {
    /**
     * Within this class each field is assigned once by the constructor and read in invoke; the
     * last branch forwards most of them unchanged to HomeFeedList.
     */
    public final Function1 onOpen;
    public final FeedViewModel feedViewModel;
    public final HomeViewModel homeViewModel;
    public final Topic selectedTopic;
    public final Function0 onCloseTopic;
    /**
     * Holds a FeedUiState; its feedKey selects the feed branch and also keys the movable group
     * around it.
     */
    public final MutableState feedState;
    public final MutableState homeState;
    /**
     * Holds a Boolean that the fallback branch reads directly, both to hide the header and to
     * choose between the search and normal loading flags.
     */
    public final MutableState searchActive;
    /**
     * Holds a HomeTab; only HomeTab.ARTICLES, together with inactive search, selects the plain
     * articles column.
     */
    public final MutableState selectedTab;
    public final ComposableBlock header;
    public final Function1 onArticleEvent;
    /**
     * Read only in the fallback branch, where an empty list hides the header; the refresh check
     * reads the lists in homeState instead.
     */
    public final List articles;
    public final Function0 onRefresh;
    public final ReferenceSelection referenceSelection;
    public final Function2 onItemAction;
    public final BookmarkDocument bookmarkDocument;
    public final PanelController panelController;
    public final PanelCallbacks panelCallbacks;
    public final Context context;
    public final boolean enabled;
    public final LivingReferenceRepository livingReferenceRepository;
    public final MutableState dialogState;
    public final Function1 onShowReference;
    public final BookmarkEntry bookmarkEntry;
    public final AppContainer2 appContainer;
    public final MutableState referenceState;
    public final List references;
    public final ThemeColors snackbarHostState;
    public final Function0 onDismiss;
    public final BookmarkDocument pendingBookmarkDocument;
    public final MutableState panelState;
    public final MutableState sheetState;
    public final MutableState overlayState;

    /**
     * Stores each argument as given, with no checks, so a null selectedTopic is accepted and only
     * makes invoke skip the topic branch.
     */
    public LivingReferenceContent(Function1 onOpen, FeedViewModel feedViewModel, HomeViewModel homeViewModel,
            Topic selectedTopic, Function0 onCloseTopic, MutableState feedState, MutableState homeState,
            MutableState searchActive, MutableState selectedTab, ComposableBlock header, Function1 onArticleEvent,
            List articles, Function0 onRefresh, ReferenceSelection referenceSelection, Function2 onItemAction,
            BookmarkDocument bookmarkDocument, PanelController panelController, PanelCallbacks panelCallbacks,
            Context context, boolean enabled, LivingReferenceRepository livingReferenceRepository,
            MutableState dialogState, Function1 onShowReference, BookmarkEntry bookmarkEntry, AppContainer2 appContainer,
            MutableState referenceState, List references, ThemeColors snackbarHostState, Function0 onDismiss,
            BookmarkDocument pendingBookmarkDocument, MutableState panelState, MutableState sheetState,
            MutableState overlayState) {
        this.onOpen = onOpen;
        this.feedViewModel = feedViewModel;
        this.homeViewModel = homeViewModel;
        this.selectedTopic = selectedTopic;
        this.onCloseTopic = onCloseTopic;
        this.feedState = feedState;
        this.homeState = homeState;
        this.searchActive = searchActive;
        this.selectedTab = selectedTab;
        this.header = header;
        this.onArticleEvent = onArticleEvent;
        this.articles = articles;
        this.onRefresh = onRefresh;
        this.referenceSelection = referenceSelection;
        this.onItemAction = onItemAction;
        this.bookmarkDocument = bookmarkDocument;
        this.panelController = panelController;
        this.panelCallbacks = panelCallbacks;
        this.context = context;
        this.enabled = enabled;
        this.livingReferenceRepository = livingReferenceRepository;
        this.dialogState = dialogState;
        this.onShowReference = onShowReference;
        this.bookmarkEntry = bookmarkEntry;
        this.appContainer = appContainer;
        this.referenceState = referenceState;
        this.references = references;
        this.snackbarHostState = snackbarHostState;
        this.onDismiss = onDismiss;
        this.pendingBookmarkDocument = pendingBookmarkDocument;
        this.panelState = panelState;
        this.sheetState = sheetState;
        this.overlayState = overlayState;
    }

    /**
     * Argument one is the padding modifier, two the Composer and three the changed flags; the
     * casts throw ClassCastException on other types, and unboxing null flags throws.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeModifier padding = (ComposeModifier) o;
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;
        q60 start = ec0.y;
        Integer headerFlags = 6;
        // Clear bits 1 and 2 mean the caller left the padding's change state unknown, so it is
        // compared here: 4 records a change and 2 no change. Example: flags 0 with an unchanged
        // padding become 2, and 2 & 0x13 is 2, not 18, so the second shouldExecute argument is
        // true.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // Skips the body when no argument changed since the last composition
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            MutableState feed = this.feedState;
            String feedKey = ((FeedUiState) feed.getValue()).feedKey;
            bm4 modifier = bm4.b;
            ComposerEmpty empty = ComposeDefaults.EMPTY;
            if (feedKey != null) {
                // Each branch uses its own replace group key, so switching branch drops this
                // group's slots instead of reusing them for other content.
                composer.startReplaceGroup(1476216204);
                // Keyed by the feed key, so a different key counts as new content and the
                // callbacks below are remembered afresh for it.
                composer.startMovableGroup(601809630, ((FeedUiState) feed.getValue()).feedKey);
                FeedUiState feedValue = (FeedUiState) feed.getValue();
                HomeUiState homeValue = (HomeUiState) homeState.getValue();
                // Each rememberedValue call reads the next slot in the current group, so these
                // cache blocks must keep their order; changedInstance compares identity, so only a
                // new FeedViewModel instance rebuilds the method reference.
                boolean refreshChanged = composer.changedInstance(feedViewModel);
                Object refresh = composer.rememberedValue();
                if (refreshChanged || refresh == empty) {
                    MethodReference reference = new MethodReference(0, feedViewModel, FeedViewModel.class, "refresh",
                            "refresh()V", 0, 0, 12);
                    composer.updateRememberedValue(reference);
                    refresh = reference;
                }
                Function0 onRefreshFeed = (Function0) refresh;
                // Needs its own changedInstance call because each comparison is stored in its own
                // slot.
                boolean loadMoreChanged = composer.changedInstance(feedViewModel);
                Object loadMore = composer.rememberedValue();
                if (loadMoreChanged || loadMore == empty) {
                    MethodReference reference = new MethodReference(0, feedViewModel, FeedViewModel.class, "loadMore",
                            "loadMore()V", 0, 0, 15);
                    composer.updateRememberedValue(reference);
                    loadMore = reference;
                }
                Function0 onLoadMoreFeed = (Function0) loadMore;
                // The four HomeViewModelCallback objects differ only by the integer 0 to 3, and
                // each is rebuilt only when the HomeViewModel instance changes.
                boolean itemChanged = composer.changedInstance(homeViewModel);
                Object item = composer.rememberedValue();
                if (itemChanged || item == empty) {
                    item = new HomeViewModelCallback(homeViewModel, 0);
                    composer.updateRememberedValue(item);
                }
                Function1 itemCallback = (Function1) item;
                boolean toggleChanged = composer.changedInstance(homeViewModel);
                Object toggle = composer.rememberedValue();
                if (toggleChanged || toggle == empty) {
                    toggle = new HomeViewModelCallback(homeViewModel, 1);
                    composer.updateRememberedValue(toggle);
                }
                Function1 toggleCallback = (Function1) toggle;
                boolean expandChanged = composer.changedInstance(homeViewModel);
                Object expand = composer.rememberedValue();
                if (expandChanged || expand == empty) {
                    expand = new HomeViewModelCallback(homeViewModel, 2);
                    composer.updateRememberedValue(expand);
                }
                Function1 expandCallback = (Function1) expand;
                boolean dismissChanged = composer.changedInstance(homeViewModel);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new HomeViewModelCallback(homeViewModel, 3);
                    composer.updateRememberedValue(dismiss);
                }
                // The dismiss callback is cast inline, while the other three are held in locals.
                FeedScreenKt.FeedScreen(feedValue, homeValue, onOpen, onRefreshFeed, onLoadMoreFeed, itemCallback,
                        toggleCallback, expandCallback, (Function1) dismiss, c48.T(modifier, padding),
                        composer, 72);
                // Two ends close the movable group and then the replace group, matching the two
                // starts; dropping either would leave the composer's group nesting unbalanced.
                composer.end(false);
                composer.end(false);
            } else {
                Topic topic = this.selectedTopic;
                if (topic != null) {
                    composer.startReplaceGroup(1476902420);
                    // Only the saved ids come from the home state here; the topic itself comes
                    // from the constructor field.
                    Set savedIds = ((HomeUiState) homeState.getValue()).savedIds;
                    boolean selectChanged = composer.changedInstance(homeViewModel);
                    Object select = composer.rememberedValue();
                    if (selectChanged || select == empty) {
                        // Index 4 continues the numbering from the feed branch and, like the
                        // others, is keyed on the HomeViewModel instance.
                        select = new HomeViewModelCallback(homeViewModel, 4);
                        composer.updateRememberedValue(select);
                    }
                    Function1 onSelect = (Function1) select;
                    boolean loadMoreChanged = composer.changedInstance(homeViewModel);
                    Object loadMore = composer.rememberedValue();
                    if (loadMoreChanged || loadMore == empty) {
                        MethodReference reference = new MethodReference(0, homeViewModel, HomeViewModel.class,
                                "loadMoreSelectedTopic", "loadMoreSelectedTopic()V", 0, 0, 16);
                        composer.updateRememberedValue(reference);
                        loadMore = reference;
                    }
                    Function0 onLoadMore = (Function0) loadMore;
                    Modifier2 topicModifier = c48.T(modifier, padding);
                    HomeScreenKt.TopicScreen(topic, savedIds, onOpen, onSelect, onLoadMore, onCloseTopic,
                            topicModifier, composer, 8);
                    composer.end(false);
                } else {
                    MutableState searching = this.searchActive;
                    boolean searchingActive = HomeScreenKt.isActive(searching);
                    pu top = tu.c;
                    // Example: search inactive with ARTICLES gives the articles column, while
                    // active search falls through to the refresh list even with ARTICLES selected,
                    // as does any other tab.
                    if (!searchingActive && (HomeTab) selectedTab.getValue() == HomeTab.ARTICLES) {
                        composer.startReplaceGroup(1477391321);
                        Modifier2 columnModifier = c48.T(eu6.c, padding);
                        NodeMeasurePolicy measurePolicy = js0.a(top, start, composer, 0);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its high and
                        // low halves, so a key of 0x100000002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier2 materialized = hz0.x(composer, columnModifier);
                        zx0 factory = sw0.b;
                        // A node is created from the factory on first insertion and reused on
                        // recomposition; the setters that follow then write the measure policy,
                        // locals, key hash and materialized modifier onto that node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdate.set(sw0.f, composer, measurePolicy);
                        ComposerUpdate.set(sw0.e, composer, localMap);
                        Integer boxedHash = keyHash;
                        ComposerUpdate.set(sw0.g, composer, boxedHash);
                        ComposerUpdate.apply(composer, sw0.h);
                        ComposerUpdate.set(sw0.d, composer, materialized);
                        // The header is emitted first inside this node, ahead of the articles
                        // screen.
                        header.invoke(composer, headerFlags);
                        ArticlesScreenKt.ArticlesScreen(onArticleEvent,
                                new SpacerWeight(1.0F, true).then(eu6.a), null, null,
                                composer, 0);
                        // end(true) closes the node opened by startReusableNode, then end(false)
                        // closes the replace group, in reverse order of opening.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // Repeats the node setup of the articles branch step by step, but under a
                        // different group key.
                        composer.startReplaceGroup(1477926040);
                        Modifier2 columnModifier = c48.T(eu6.c, padding);
                        NodeMeasurePolicy measurePolicy = js0.a(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier2 materialized = hz0.x(composer, columnModifier);
                        zx0 factory = sw0.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdate.set(sw0.f, composer, measurePolicy);
                        ComposerUpdate.set(sw0.e, composer, localMap);
                        Integer boxedHash = keyHash;
                        ComposerUpdate.set(sw0.g, composer, boxedHash);
                        ComposerUpdate.apply(composer, sw0.h);
                        ComposerUpdate.set(sw0.d, composer, materialized);
                        boolean searchingNow = (Boolean) searching.getValue();
                        List articleList = this.articles;
                        // Example: search off with two articles shows the header; search on, or an
                        // empty list, writes an empty group with its own key, so the two cases
                        // keep distinct slot layouts.
                        if (!searchingNow && !articleList.isEmpty()) {
                            composer.startReplaceGroup(818015235);
                            header.invoke(composer, headerFlags);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(818070012);
                            composer.end(false);
                        }
                        // The refresh indicator shows only while reloading a list that already has content
                        boolean refreshing;
                        // Search on uses searchLoading and searchResults, search off uses loading
                        // and articles. Example: search off, loading true and three articles gives
                        // true, while search on, searchLoading true and no results gives false.
                        if (((Boolean) searching.getValue()).booleanValue()
                                ? ((HomeUiState) homeState.getValue()).searchLoading
                                        && !((HomeUiState) homeState.getValue()).searchResults.isEmpty()
                                : ((HomeUiState) homeState.getValue()).loading
                                        && !((HomeUiState) homeState.getValue()).articles.isEmpty()) {
                            refreshing = true;
                        } else {
                            refreshing = false;
                        }
                        Modifier2 listModifier = new SpacerWeight(1.0F, true).then(eu6.a);
                        // RefreshBox gets the computed flag and onRefresh; its content is a
                        // HomeFeedList holding most captured fields plus this.articles, wrapped by
                        // ComposableLambdas.remember under a fixed key.
                        RefreshContainer.RefreshBox(refreshing, onRefresh, listModifier, null, null, null,
                                ComposableLambdas.remember(-1453919796,
                                new HomeFeedList(referenceSelection, onOpen, searching, onItemAction, onRefresh,
                                        bookmarkDocument, panelController, panelCallbacks, feedViewModel, context,
                                        enabled, livingReferenceRepository, dialogState, onShowReference,
                                        bookmarkEntry, appContainer, referenceState, references, articleList,
                                        onArticleEvent, homeViewModel, homeState, snackbarHostState, onDismiss,
                                        pendingBookmarkDocument, panelState, sheetState, overlayState),
                                composer), composer, 1572864);
                        composer.end(true);
                        composer.end(false);
                    }
                }
            }
        } else {
            // When the composer allows skipping, the previous composition's output stays in place
            // and none of the branches run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

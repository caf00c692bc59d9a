/*
 * Captures every input of the article screen and, when invoked with a composer, forwards them
 * unchanged to ErrorDialogs.showArticleScreen. The constructor only stores its arguments. invoke
 * reads the fields in declaration order and adds the composer and a computed flags value. Nothing
 * is computed or altered between capture and call, so the lambda can be invoked repeatedly and
 * passes the same inputs each time.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * The 29 fields feed the screen call's parameters position by position, so their order, not their
 * names, decides which parameter each value fills.
 */
public final class ArticleScreenLambda implements Function2 {
    public final ArticleListUiState ui;
    public final ReferenceSelection selection;
    public final SuspendStep onBack;
    public final Supplier warmupSearchTerms;
    public final Supplier onOpen;
    public final Function2 content;
    public final Supplier onRetry;
    public final Modifier2 windowSizeClass;
    public final DocumentHolder viewModel;
    public final ScrollState scrollPosition;
    public final Supplier onRefresh;
    public final boolean useVolumeKeysForChapterNav;
    public final Supplier onDismiss;
    public final ReferenceSelection sourceSelection;
    public final String title;
    public final boolean topicListState;
    public final Supplier onClose;
    public final SuspendStep topicVm;
    public final LocalDocument document;
    public final SuspendStep onSectionSelected;
    public final List sources;
    public final List voiceOptions;
    public final SuspendStep onSourceSelected;
    public final SuspendStep onVoiceSelected;
    public final Supplier onSettings;
    public final SuspendStep onSearch;
    public final Supplier onShare;
    public final SuspendStep onTopicSelected;
    public final Supplier onScrollToTop;

    /**
     * The trailing int is accepted but not stored. Many arguments share a type (Supplier,
     * SuspendStep, ReferenceSelection, boolean, List), so swapping two of them still compiles but
     * passes the wrong value or callback.
     */
    public ArticleScreenLambda(ArticleListUiState articleListUiState, ReferenceSelection referenceSelection, SuspendStep suspendStep, Supplier supplier, Supplier supplier2, Function2 function2, Supplier supplier3, Modifier2 modifier2, DocumentHolder documentHolder, ScrollState scrollState, Supplier supplier4, boolean z, Supplier supplier5, ReferenceSelection referenceSelection2, String str, boolean z2, Supplier supplier6, SuspendStep suspendStep2, LocalDocument localDocument, SuspendStep suspendStep3, List list, List list2, SuspendStep suspendStep4, SuspendStep suspendStep5, Supplier supplier7, SuspendStep suspendStep6, Supplier supplier8, SuspendStep suspendStep7, Supplier supplier9, int i) {
        this.ui = articleListUiState;
        this.selection = referenceSelection;
        this.onBack = suspendStep;
        this.warmupSearchTerms = supplier;
        this.onOpen = supplier2;
        this.content = function2;
        this.onRetry = supplier3;
        this.windowSizeClass = modifier2;
        this.viewModel = documentHolder;
        this.scrollPosition = scrollState;
        this.onRefresh = supplier4;
        this.useVolumeKeysForChapterNav = z;
        this.onDismiss = supplier5;
        this.sourceSelection = referenceSelection2;
        this.title = str;
        this.topicListState = z2;
        this.onClose = supplier6;
        this.topicVm = suspendStep2;
        this.document = localDocument;
        this.onSectionSelected = suspendStep3;
        this.sources = list;
        this.voiceOptions = list2;
        this.onSourceSelected = suspendStep4;
        this.onVoiceSelected = suspendStep5;
        this.onSettings = supplier7;
        this.onSearch = suspendStep6;
        this.onShare = supplier8;
        this.onTopicSelected = suspendStep7;
        this.onScrollToTop = supplier9;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer and dereferenced, so null throws; its value
        // is not used. The flags passed on come from a fixed constant run through
        // ChangedFlags.update instead.
        int encode = ChangedFlags.update(1073766473);
        // The argument order here must stay in step with the constructor and with
        // showArticleScreen's parameter list.
        ErrorDialogs.showArticleScreen(this.ui, this.selection, this.onBack, this.warmupSearchTerms, this.onOpen, this.content, this.onRetry, this.windowSizeClass, this.viewModel, this.scrollPosition, this.onRefresh, this.useVolumeKeysForChapterNav, this.onDismiss, this.sourceSelection, this.title, this.topicListState, this.onClose, this.topicVm, this.document, this.onSectionSelected, this.sources, this.voiceOptions, this.onSourceSelected, this.onVoiceSelected, this.onSettings, this.onSearch, this.onShare, this.onTopicSelected, this.onScrollToTop, composer, encode);
        // Returns the shared UnitObject; the screen call itself yields nothing to the caller.
        return UnitObject.INSTANCE;
    }
}

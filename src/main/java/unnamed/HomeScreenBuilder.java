/*
 * Builds the rows of a lazy home list from state and callbacks passed in once through the
 * constructor. invoke appends rows to the given list scope in a fixed order. First comes an
 * optional notice, then at most one continue or first-visit row, then at most one topics row and
 * an optional member entry. After those come published articles grouped in pairs, the article list
 * (with an empty-state row ahead of it when the list is empty), and finally the all-articles and
 * directions entries. Each row has a fixed string key and wraps a content object in a
 * ComposableLambdaImpl. All fields are final, so the same inputs produce the same row sequence on
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.Collection;
import java.util.List;

public final class HomeScreenBuilder implements Function1 {
    /**
     * Several of these callbacks are null-checked in invoke, and a null one hides its row.
     * Examples are continueBookLoader, topicsLoader, memberEntry and publishedLoader.
     */
    public final boolean showHomeNotice;
    public final LocalDocument continueBook;
    public final Function1 continueBookLoader;
    public final ReferenceSelection continueSection;
    public final ReferenceSelection firstSection;
    public final boolean showEnglishEvidence;
    public final ArticleListUiState homeData;
    public final Function1 topicsLoader;
    public final boolean hasUpdates;
    public final LocaleSettings session;
    public final Supplier memberEntry;
    public final List publishedArticles;
    public final Function1 publishedLoader;
    public final List allArticles;
    public final ValidHomeNotice notice;
    public final String noticeText;
    public final Supplier noticeAction;
    public final java.time.LocalDate noticeLinks;
    public final Function2 resumeAction;
    public final String firstVisitChapterId;
    public final boolean showFirstVisit;
    public final Function1 firstVisitLoader;
    public final Supplier firstVisitAction;
    public final Supplier englishEvidence;
    public final Supplier firstTopicsAction;
    public final List updatedArticles;
    public final List updatedTopics;
    public final Supplier updatesAction;
    public final Function1 updatesLoader;
    public final boolean useGrid;
    public final Supplier emptyHomeAction;
    public final Function1 articlesLoader;
    public final Context context;
    public final Function1 articleLoader;
    public final Supplier allArticlesAction;
    public final Supplier directionsAction;

    public HomeScreenBuilder(boolean showHomeNotice, LocalDocument continueBook, Function1 continueBookLoader,
            ReferenceSelection continueSection, ReferenceSelection firstSection, boolean showEnglishEvidence,
            ArticleListUiState homeData, Function1 topicsLoader, boolean hasUpdates, LocaleSettings session,
            Supplier memberEntry, List publishedArticles, Function1 publishedLoader, List allArticles,
            ValidHomeNotice notice, String noticeText, Supplier noticeAction, java.time.LocalDate noticeLinks,
            Function2 resumeAction, String firstVisitChapterId, boolean showFirstVisit, Function1 firstVisitLoader,
            Supplier firstVisitAction, Supplier englishEvidence, Supplier firstTopicsAction, List updatedArticles,
            List updatedTopics, Supplier updatesAction, Function1 updatesLoader, boolean useGrid,
            Supplier emptyHomeAction, Function1 articlesLoader, Context context, Function1 articleLoader,
            Supplier allArticlesAction, Supplier directionsAction) {
        this.showHomeNotice = showHomeNotice;
        this.continueBook = continueBook;
        this.continueBookLoader = continueBookLoader;
        this.continueSection = continueSection;
        this.firstSection = firstSection;
        this.showEnglishEvidence = showEnglishEvidence;
        this.homeData = homeData;
        this.topicsLoader = topicsLoader;
        this.hasUpdates = hasUpdates;
        this.session = session;
        this.memberEntry = memberEntry;
        this.publishedArticles = publishedArticles;
        this.publishedLoader = publishedLoader;
        this.allArticles = allArticles;
        this.notice = notice;
        this.noticeText = noticeText;
        this.noticeAction = noticeAction;
        this.noticeLinks = noticeLinks;
        this.resumeAction = resumeAction;
        this.firstVisitChapterId = firstVisitChapterId;
        this.showFirstVisit = showFirstVisit;
        this.firstVisitLoader = firstVisitLoader;
        this.firstVisitAction = firstVisitAction;
        this.englishEvidence = englishEvidence;
        this.firstTopicsAction = firstTopicsAction;
        this.updatedArticles = updatedArticles;
        this.updatedTopics = updatedTopics;
        this.updatesAction = updatesAction;
        this.updatesLoader = updatesLoader;
        this.useGrid = useGrid;
        this.emptyHomeAction = emptyHomeAction;
        this.articlesLoader = articlesLoader;
        this.context = context;
        this.articleLoader = articleLoader;
        this.allArticlesAction = allArticlesAction;
        this.directionsAction = directionsAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Rows are appended to this scope in the order the calls below run, and that order fixes
        // their position in the list.
        ListScope title = (ListScope) obj;
        if (this.showHomeNotice) {
            LocalTtsObject text = new LocalTtsObject(this.notice, this.noticeText, this.noticeAction, this.noticeLinks, 8);
            ListScope.item(title, "home-notice", new ComposableLambdaImpl(937691469, text, true), 2);
        }
        LocalDocument continueBook = this.continueBook;
        Function2 nav = this.resumeAction;
        Function1 continueBookLoader;
        // This chain fills the continue slot with at most one row. The candidates in order are:
        // local document, reading section, first-visit chapter, then the English evidence entry.
        // The local-document row needs both the document and its loader to be non-null. For
        // example, a document whose loader is null falls through to the reading-section check.
        if (continueBook != null && (continueBookLoader = this.continueBookLoader) != null) {
            ContinueSection item = new ContinueSection(6, continueBook, continueBookLoader);
            ListScope.item(title, "continue-local", new ComposableLambdaImpl(-1413336458, item, true), 2);
        } else {
            ReferenceSelection readingSection = this.continueSection;
            if (readingSection != null) {
                ContinueSection item2 = new ContinueSection(7, readingSection, nav);
                ListScope.item(title, "continue-reading", new ComposableLambdaImpl(1747271021, item2, true), 2);
            } else {
                ReferenceSelection readingSection2 = this.firstSection;
                if (readingSection2 != null) {
                    // The first-visit row also carries the chapter id, the first-visit flag, the
                    // shared resume action, and the first-visit loader and action.
                    FirstVisitChapter courseId2 = new FirstVisitChapter(readingSection2, this.firstVisitChapterId, this.showFirstVisit, nav, this.firstVisitLoader, this.firstVisitAction);
                    ListScope.item(title, "first-visit-chapter", new ComposableLambdaImpl(1973519726, courseId2, true), 2);
                } else if (this.showEnglishEvidence) {
                    ActionEntry item3 = new ActionEntry(2, this.englishEvidence);
                    ListScope.item(title, "english-evidence-book-online", new ComposableLambdaImpl(-2095198865, item3, true), 2);
                }
            }
        }
        ArticleListUiState articleListUiState = this.homeData;
        boolean noTopics = articleListUiState.availableTopics.isEmpty();
        LocaleSettings localSettings = this.session;
        // A topics row needs a non-empty list of available topics and a non-null topicsLoader.
        // With no updates and no selected topics it shows first-visit topics. With updates it
        // shows returning updates. With no updates but some selected topics, no topics row is
        // added.
        if (!noTopics) {
            Function1 onRetry = this.topicsLoader;
            if (onRetry != null) {
                boolean z = this.hasUpdates;
                if (!z && articleListUiState.selectedTopicIds.isEmpty()) {
                    FirstVisitTopics item5 = new FirstVisitTopics(localSettings, this.firstTopicsAction, articleListUiState, onRetry, 1);
                    ListScope.item(title, "first-visit-topics", new ComposableLambdaImpl(5252122, item5, true), 2);
                } else if (z) {
                    ReturningUpdates item4 = new ReturningUpdates(this.updatedArticles, this.updatedTopics, localSettings, articleListUiState, this.updatesAction, this.updatesLoader, nav, 1);
                    ListScope.item(title, "returning-updates", new ComposableLambdaImpl(1956062801, item4, true), 2);
                }
            }
        }
        // The member entry is added only for a non-English locale and only when a supplier was
        // given.
        if (!localSettings.isEnglish()) {
            Supplier supplier = this.memberEntry;
            if (supplier != null) {
                ActionEntry item6 = new ActionEntry(3, supplier);
                ListScope.item(title, "chinese-member-entry", new ComposableLambdaImpl(-1697896140, item6, true), 2);
            }
        }
        Collection collection = this.publishedArticles;
        boolean useGrid = this.useGrid;
        // Both the heading and the paired rows need a non-empty published list and a non-null
        // loader. If either is missing, neither is added.
        if (!collection.isEmpty()) {
            Function1 publishedLoader = this.publishedLoader;
            if (publishedLoader != null) {
                AppOverlayUiState item7 = new AppOverlayUiState(localSettings, 3);
                ListScope.item(title, "published-articles-heading", new ComposableLambdaImpl(-1840175981, item7, true), 2);
                // Chunking by 2 puts up to two articles in each list item. For example, 5 articles
                // give chunks of sizes 2, 2 and 1, so size is 3.
                List data = CollectionUtils.chunked(collection, 2);
                ActionDispatcher rowKey = new ActionDispatcher(14);
                int size = data.size();
                // The key and content-type lambdas read the same chunked list that content uses,
                // so index i refers to the same pair in all three.
                IndexedKeyLambda key = new IndexedKeyLambda(4, rowKey, data);
                ListAccessFunction contentType = new ListAccessFunction(2, data);
                PublishedList content = new PublishedList(data, publishedLoader, useGrid);
                title.items(size, key, contentType, new ComposableLambdaImpl(802480018, content, true));
            }
        }
        List data2 = this.allArticles;
        // The placeholder is added ahead of the article items. For an empty list, the items call
        // below still runs with size 0 and adds nothing.
        if (data2.isEmpty()) {
            PaperPlaceholderContent item8 = new PaperPlaceholderContent(articleListUiState, this.emptyHomeAction, 1);
            ListScope.item(title, "home-empty", new ComposableLambdaImpl(-1982455822, item8, true), 2);
        }
        ActionDispatcher articleKey = new ActionDispatcher(13);
        int size2 = data2.size();
        IndexedKeyLambda key2 = new IndexedKeyLambda(5, articleKey, data2);
        ListAccessFunction contentType2 = new ListAccessFunction(3, data2);
        // The two loaders are cast to kh2, so each supplied Function1 must be a kh2 instance or a
        // ClassCastException is thrown here.
        ArticleListComposable content2 = new ArticleListComposable(data2, articleListUiState, (kh2) this.articlesLoader, localSettings, this.context, useGrid, (kh2) this.articleLoader);
        title.items(size2, key2, contentType2, new ComposableLambdaImpl(802480018, content2, true));
        // These two entries are added on every call, whatever the state above.
        ActionEntry item9 = new ActionEntry(0, this.allArticlesAction);
        ListScope.item(title, "all-articles", new ComposableLambdaImpl(-844655736, item9, true), 2);
        ActionEntry item10 = new ActionEntry(1, this.directionsAction);
        ListScope.item(title, "directions", new ComposableLambdaImpl(-557049359, item10, true), 2);
        // Function1 requires a result, so Unit is returned.
        return UnitObject.INSTANCE;
    }
}

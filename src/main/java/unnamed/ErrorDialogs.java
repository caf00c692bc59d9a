package unnamed;

import net.lorlavan.knee.data.api.ArticleDto;

/**
 * Written from its callers. The compiled code keeps several screens' composables under this name; these are the
 * ones the merged lambdas call.
 */
public final class ErrorDialogs {
    /** The compound key hash of the current group (currentCompositeKeyHash), under the name ModifierContent calls. */
    public static int currentHash(ComposerHandle composer) {
        return KeyHashes.current(composer);
    }

    private ErrorDialogs() {
    }

    /** MultiModeLambda variant 0: the article's menu while it is open: the title (Chinese where it has one) as its heading. */
    public static void showArticleMenu(ArticleDto article, boolean expanded, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(1526342270);
        if (expanded) {
            String title = !LocaleSettings.prefersEnglish() && article.titleCn != null ? article.titleCn : article.title;
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 262142);
        }
        composer.endGroup(false);
    }

    /**
     * LivingReferenceItemContent's article row (a chapter's cited article): the title (Chinese where it has one) and
     * its journal, which open the article when tapped, and a button that adds it (or shows it is added already).
     */
    public static void articleRow(ArticleDto article, boolean added, Supplier onOpen, Supplier onAdd, boolean p4, boolean p5,
                                  boolean p6, Object p7, Object p8, Object p9, Object p10, ComposerHandle composer, int changed,
                                  int defaults) {
        composer.startReplaceGroup(-1020522037);
        String title = !LocaleSettings.prefersEnglish() && article.titleCn != null ? article.titleCn : article.title;
        em4 open = Clickables.clickable(eu6.a, true, null, null, onOpen::invoke, 14);
        ComposeText.text(title, open, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, composer, 0, 0, 262140);
        if (article.journal != null) {
            ComposeText.text(article.journal, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 262142);
        }
        String[] label = added ? new String[]{"\u5df2\u6dfb\u52a0", "Added"} : new String[]{"\u6dfb\u52a0", "Add"};
        Buttons.button(onAdd::invoke, null, !added, null, null, null, new Cleanup(-1020522038, new LabelText(label, 1), false),
                composer, 0, 504);
        composer.endGroup(false);
    }

    /** An article's publication date as a day (yyyy-MM-dd), or null when it has none or another form (NoticeUtils' strict parse). */
    public static java.time.LocalDate parseLocalDate(String pubDate) {
        return NoticeUtils.parseLocalDate(pubDate);
    }

    /**
     * TopicListRenderer kind 0: one topic of the topic picker, its title (in the locale's form) over its question,
     * marked when selected; tapping the row runs onToggle.
     */
    public static void topicToggleRow(net.lorlavan.knee.data.api.TopicDefinition topic, boolean selected,
                                      kotlin.jvm.functions.Function0 onToggle, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1020522039);
        em4 row = Clickables.clickable(eu6.a, true, null, null, onToggle, 14);
        String title = topic.displayTitle(LocaleSettings.current());
        ComposeText.text((selected ? "\u2713 " : "") + title, row, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 262140);
        String question = LocaleSettings.prefersEnglish() && topic.getQuestionEn() != null ? topic.getQuestionEn() : topic.getQuestion();
        ComposeText.text(question, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 262142);
        composer.endGroup(false);
    }

    /** An article row's status line (ArticleItem): its journal and date, and "Read" once it was read. */
    public static void articleStatus(net.lorlavan.knee.data.api.ArticleDto article, boolean read, bj2 composer, int changed) {
        StringBuilder line = new StringBuilder();
        for (String part : new String[]{article.journal, article.pubDate}) {
            if (part != null && !part.trim().isEmpty()) line.append(line.length() > 0 ? " \u00b7 " : "").append(part);
        }
        if (read) line.append(line.length() > 0 ? " \u00b7 " : "").append(Localizer.localized("\u5df2\u8bfb", "Read"));
        if (line.length() == 0) return;
        ComposeText.text(line.toString(), null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                ((ep7) composer.consume(gp7.a)).o, composer, 0, 0, 131066);
    }

    /** The suspend calls as their decompiled frames (ResultContinuation2, SuspendCallContinuation) re-enter them: Continuation3.resumed. */
    public static Object runSuspend(Object first, Object second, ResultContinuation2 frame) {
        return Continuation3.resumed(frame.label, frame.result);
    }

    public static Object callWithContinuation(SuspendCallContinuation frame, Object first, Object second) {
        return Continuation3.resumed(frame.label, frame.result);
    }

    /** ReferenceScreenContent's switch between the home list and the whole article list: whether the list is asked for. */
    public static boolean isLoading(tp4 showList) {
        return Boolean.TRUE.equals(showList.getValue());
    }

    /**
     * The home list (showArticleScreen; ReferenceScreenContent calls it homeContent, its restart is ArticleScreenLambda):
     * HomeScreenBuilder's items in a lazy column over the list state: the continue entry from the selections and the
     * local document, the preview text, today's articles that open and get favourited, the topics (an updated topic's chip
     * selects it: onSelectTopic, HomeViewModel.selectTopic), the whole-list and
     * maintenance buttons, and the retry when there is one.
     */
    public static void showArticleScreen(ArticleListUiState state, ReferenceSelection expanded, SuspendStep onOpenArticle,
                                         Supplier onAllArticles, Supplier onTopics, kotlin.jvm.functions.Function2 onOpenReference,
                                         Supplier onDismiss, Modifier2 modifier, DocumentHolder listState, ScrollState scroll,
                                         Supplier onClinicalPoint, boolean isTablet, Supplier onMaintenance, ReferenceSelection drawer,
                                         String preview, boolean bookmarked, Supplier onSave, SuspendStep onFilter,
                                         LocalDocument continueBook, SuspendStep onFilterSelected, java.util.List topics,
                                         java.util.List favorites, SuspendStep onTopicSelected, SuspendStep onToggleTopic,
                                         Supplier onDismissTopicPrompt, SuspendStep onSelectTopic, Supplier onFavorites,
                                         SuspendStep onToggleFavorite, Supplier retry, Composer composer, int changed) {
        composer.startReplaceGroup(-1020522039);
        android.content.Context context = (android.content.Context) composer.consume(rf.b);
        HomeScreenBuilder items = new HomeScreenBuilder(false, continueBook, null, expanded, drawer, false, state, onTopicSelected,
                false, LocaleSettings.current(), null, favorites, null, state.items, null, preview, null, null, null, null, false,
                null, null, null, onTopics, java.util.Collections.emptyList(), topics, null, onSelectTopic, isTablet, retry, onOpenArticle,
                context, onToggleFavorite, onAllArticles, onMaintenance);
        ScrollingLists.lazyColumn(modifier, listState, null, null, null, null, true, null, items, composer, 0, 0);
        composer.endGroup(false);
        b96 scope = ((bj2) composer).t();
        if (scope != null) {
            scope.d = new ArticleScreenLambda(state, expanded, onOpenArticle, onAllArticles, onTopics, onOpenReference, onDismiss, modifier,
                    listState, scroll, onClinicalPoint, isTablet, onMaintenance, drawer, preview, bookmarked, onSave, onFilter, continueBook,
                    onFilterSelected, topics, favorites, onTopicSelected, onToggleTopic, onDismissTopicPrompt, onSelectTopic, onFavorites,
                    onToggleFavorite, retry, changed);
        }
    }

    /** showArticleScreen under the name ReferenceScreenContent calls it (its scroll state typed pp2, ScrollState's other name). */
    public static void homeContent(ArticleListUiState state, ReferenceSelection expanded, kh2 onOpenArticle, ah2 onAllArticles,
                                   ah2 onTopics, nh2 onOpenReference, ah2 onDismiss, Object modifier, DocumentHolder listState,
                                   pp2 scroll, ah2 onClinicalPoint, boolean isTablet, ah2 onMaintenance, ReferenceSelection drawer,
                                   String preview, boolean bookmarked, ah2 onSave, kh2 onFilter, LocalDocument continueBook,
                                   kh2 onFilterSelected, java.util.List topics, java.util.List favorites, kh2 onTopicSelected,
                                   kh2 onToggleTopic, ah2 onDismissTopicPrompt, kh2 onSelectTopic, ah2 onFavorites,
                                   kh2 onToggleFavorite, ah2 retry, bj2 composer, int changed) {
        showArticleScreen(state, expanded, onOpenArticle, onAllArticles, onTopics, onOpenReference, onDismiss, (Modifier2) modifier,
                listState, (ScrollState) scroll, onClinicalPoint, isTablet, onMaintenance, drawer, preview, bookmarked, onSave, onFilter,
                continueBook, onFilterSelected, topics, favorites, onTopicSelected, onToggleTopic, onDismissTopicPrompt, onSelectTopic,
                onFavorites, onToggleFavorite, retry, composer, changed);
    }

    /**
     * The whole article list as ReferenceScreenContent hands it: its title, back to the home list, a chip per category
     * (setFilter), the articles (a tap opens one, its button favourites it: ArticleActionHandler 6) and "Load more"
     * while the state has more.
     */
    public static void articleListContent(ArticleListUiState state, kh2 onSetFilter, ah2 onBack, kh2 onOpenArticle, kh2 onSelectTopic,
                                          kh2 onFavorite, kh2 onQueue, kh2 onImportant, kh2 onRead, kh2 onOther, ah2 onLoadMore,
                                          Object modifier, DocumentHolder listState, bj2 composer, int changed) {
        composer.startReplaceGroup(-1020522040);
        ScrollingLists.lazyColumn(modifier, listState, null, null, null, null, true, null, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            LazyListScope list = (LazyListScope) scope;
            // The list's title, the first commit's ReaderFactoryStep3 kind 8: the category, else the topic, else "All Papers".
            list.item("article-title", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) ->
                    new ReaderFactoryStep3(state.selectedTopicList, LocaleSettings.current(), new CollectedState(state.filter), 8).G(c, 0));
            list.item("article-filters", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
                ComposerHandle h = (ComposerHandle) c;
                NodeLayout.emit(h, null, zg6.a(tu.d(8.0F), ec0.w, h, 0), () -> {
                    Buttons.button(onBack, null, true, null, null, null, new LabelText(new String[]{"\u8fd4\u56de", "Back"}, 1), h, 0, 0);
                    for (ArticleFilter filter : ArticleFilter.values()) {
                        String label = ArticleFilterChips.label(filter); // the category's name in the language, as Today's chips show it (not its server key)
                        Chips.filterChip(state.filter == filter, () -> onSetFilter.invoke(filter), new LabelText(label, 2), null, true,
                                null, null, null, null, null, null, h, 0, 0);
                    }
                });
                return kotlin.Unit.INSTANCE;
            });
            list.items(state.items.size(), null, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (s, index, c, f) -> {
                ArticleDto article = (ArticleDto) state.items.get(((Number) index).intValue());
                articleRow(article, state.favoritedIds.contains(article.id), (ah2) () -> onOpenArticle.invoke(article),
                        (ah2) () -> onFavorite.invoke(article), false, false, false, null, null, null, null, (ComposerHandle) c, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
            if (state.hasMore && !state.loadingMore) {
                list.item("article-more", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
                    Buttons.button(onLoadMore, null, true, null, null, null, new LabelText(new String[]{"\u52a0\u8f7d\u66f4\u591a", "Load more"}, 1),
                            (ComposerHandle) c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endGroup(false);
    }

    /** The decay of a fling (ContentLambda2; Compose's rememberSplineBasedDecay): the spline decay at the display's density. */
    public static DecaySpec rememberScope() {
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        return new VariantHolder(new gi1() {
            public float getDensity() {
                return density;
            }

            public float getFontScale() {
                return 1f;
            }
        });
    }
}

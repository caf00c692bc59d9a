/*
 * Renders the library screen body as a composable lambda that takes content padding, the composer
 * and change flags. It emits a column that holds a row of three tab chips and a refresh button. It
 * then reads the selected tab from tabStateFlow and branches on its ordinal: 0 shows the
 * searchable, filterable article list driven by readingStateFlow and the view model, 1 shows saved
 * chapters and sections from readingStateFlowB, and 2 shows file content. Callbacks and list
 * content are cached in the composer's remembered values and rebuilt only when their inputs
 * change. Nodes opened with startNode are closed with end(true), and groups with end(false).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

public final class LibraryScreenContent implements Lambda3 {
    /**
     * Supplies the setQuery and setFilter handlers and is passed into the article list content of
     * the ordinal-0 branch.
     */
    public final ArticleListViewModel viewModel;
    /**
     * When false, the ordinal-0 branch shows the card built around onEmptyAction in place of the
     * claim card.
     */
    public final boolean isDeviceClaimEnabled;
    public final Lambda0 onBackClick;
    /**
     * Holds the ArticleUiState read by the ordinal-0 branch: query, filter, stats, queue summary,
     * claim counts, load flag and items.
     */
    public final MutableState2 readingStateFlow;
    /**
     * Its ordinal is one of the keys that decide when the article list content is rebuilt.
     */
    public final LocaleSettings screenMode;
    public final SuspendStep onFilterChange;
    public final Lambda3 chapterListener;
    /**
     * Holds the LivingReferenceReadingState whose savedSections and bookmarks feed the ordinal-1
     * branch.
     */
    public final FlowSource2 readingStateFlowB;
    public final FlowSource2 filterState;
    public final CoroutineScope libraryFilterHolder;
    public final Context context;
    public final LivingReferenceRepository libraryPrefs;
    /**
     * Holds the selected LibraryTab; the chips switch it, and its ordinal picks the branch drawn
     * below the tab row.
     */
    public final MutableState2 tabStateFlow;
    public final Lambda0 onRefresh;
    public final Lambda0 onEmptyAction;

    /**
     * Stores each argument unchanged. The MutableState2 passed as filterState lands in a
     * FlowSource2 field, and the parameter order differs from the field order, so callers must
     * match arguments by position.
     */
    public LibraryScreenContent(boolean isDeviceClaimEnabled, ArticleListViewModel viewModel, Lambda0 onBackClick,
            MutableState2 readingStateFlow, LocaleSettings screenMode, SuspendStep onFilterChange,
            Lambda3 chapterListener, MutableState2 filterState, CoroutineScope libraryFilterHolder, Context context,
            LivingReferenceRepository libraryPrefs, MutableState2 tabStateFlow, Lambda0 onRefresh,
            Lambda0 onEmptyAction, MutableState2 readingStateFlowB) {
        this.isDeviceClaimEnabled = isDeviceClaimEnabled;
        this.viewModel = viewModel;
        this.onBackClick = onBackClick;
        this.readingStateFlow = readingStateFlow;
        this.screenMode = screenMode;
        this.onFilterChange = onFilterChange;
        this.chapterListener = chapterListener;
        this.filterState = filterState;
        this.libraryFilterHolder = libraryFilterHolder;
        this.context = context;
        this.libraryPrefs = libraryPrefs;
        this.tabStateFlow = tabStateFlow;
        this.onRefresh = onRefresh;
        this.onEmptyAction = onEmptyAction;
        this.readingStateFlowB = readingStateFlowB;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifier contentPadding = (ComposeModifier) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        contentPadding.getClass();
        // When the caller left the padding's flag bits (mask 6) unset, the composer is asked
        // whether the padding changed, and 4 is recorded for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(contentPadding) ? 4 : 2;
        }
        // The second argument is false only when the flags masked by 19 equal 18, that is, padding
        // recorded as unchanged plus the caller's 16 bit. shouldExecute combines it with bit 1 to
        // choose between running the body and skipToGroupEnd at the bottom.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            z72 fillMaxSize = eu6.c;
            Modifier2 modifierParam = c48.T(fillMaxSize, contentPadding);
            NodeMeasurePolicy columnPolicy = js0.a(tu.c, ec0.y, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeContext locals = composer.currentLocals();
            Modifier2 columnModifier = hz0.x(composer, modifierParam);
            TextStyle2.COMPANION.getClass();
            zx0 nodeFactory = ComposerKeys.CONSTRUCTOR;
            // The node is created only on the composer's inserting pass and reused otherwise. The
            // measure policy, locals, key hash and modifier set right after must follow startNode
            // so they apply to this same node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(ComposerKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerUpdate.set(ComposerKeys.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            ComposerUpdate.set(ComposerKeys.SET_KEY_HASH, composer, keyHash);
            ComposerUpdate.apply(composer, ComposerKeys.APPLY_KEY_HASH);
            ComposerUpdate.set(ComposerKeys.SET_MODIFIER, composer, columnModifier);
            z72 fillMaxWidth = eu6.a;
            // The tab row gets a scroll modifier whose state the composer keeps across
            // recompositions.
            Modifier2 tabRowParam = c48.V(ScrollHelpers.scroll(fillMaxWidth, ScrollHelpers.rememberState(composer), false), 12.0f, 6.0f);
            ru tabSpacing = new ru(8.0f, true, new de(23));
            NodeMeasurePolicy tabRowPolicy = zg6.a(tabSpacing, ec0.w, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ComposeContext locals2 = composer.currentLocals();
            Modifier2 tabRowModifier = hz0.x(composer, tabRowParam);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(ComposerKeys.SET_MEASURE_POLICY, composer, tabRowPolicy);
            ComposerUpdate.set(ComposerKeys.SET_LOCALS, composer, locals2);
            ComposerUpdate.setKeyHash(hashCode2, composer, ComposerKeys.SET_KEY_HASH, composer, ComposerKeys.APPLY_KEY_HASH);
            ComposerUpdate.set(ComposerKeys.SET_MODIFIER, composer, tabRowModifier);
            MutableState2 tabState = this.tabStateFlow;
            // A chip is shown selected when its tab equals the current tab value.
            boolean papersSelected = ((LibraryTab) tabState.getValue()) == LibraryTab.PAPERS;
            // Each chip's click action is a SwitchAction on tabState, cached in the composer and
            // rebuilt only when tabState changes or nothing is stored yet, so recomposition hands
            // the chip the same instance.
            boolean papersChanged = composer.changed(tabState);
            Object papersClick = composer.rememberedValue();
            ComposerEmpty empty = ComposeDefaults.EMPTY;
            if (papersChanged || papersClick == empty) {
                papersClick = new SwitchAction(tabState, 12);
                composer.updateRememberedValue(papersClick);
            }
            Chips.filterChip(papersSelected, (Lambda0) papersClick, LibrarySlots.PAPERS_TAB, eu6.g(bm4.b, 48.0f, 0.0f, 2), false, null, null, null, null, null, null, composer, 3456, 4080);
            boolean chaptersSelected = ((LibraryTab) tabState.getValue()) == LibraryTab.CHAPTERS;
            boolean chaptersChanged = composer.changed(tabState);
            Object chaptersClick = composer.rememberedValue();
            if (chaptersChanged || chaptersClick == empty) {
                chaptersClick = new SwitchAction(tabState, 13);
                composer.updateRememberedValue(chaptersClick);
            }
            Chips.filterChip(chaptersSelected, (Lambda0) chaptersClick, LibrarySlots.CHAPTERS_TAB, eu6.g(bm4.b, 48.0f, 0.0f, 2), false, null, null, null, null, null, null, composer, 3456, 4080);
            boolean filesSelected = ((LibraryTab) tabState.getValue()) == LibraryTab.FILES;
            boolean filesChanged = composer.changed(tabState);
            Object filesClick = composer.rememberedValue();
            if (filesChanged || filesClick == empty) {
                filesClick = new SwitchAction(tabState, 14);
                composer.updateRememberedValue(filesClick);
            }
            Chips.filterChip(filesSelected, (Lambda0) filesClick, LibrarySlots.FILES_TAB, eu6.g(bm4.b, 48.0f, 0.0f, 2), false, null, null, null, null, null, null, composer, 3456, 4080);
            List countEntries = LibraryTab.ENTRIES;
            // The refresh button follows the chips in the same row and calls onRefresh directly,
            // with no cached wrapper.
            Buttons.button(this.onRefresh, eu6.a(bm4.b, 48.0f, 48.0f), false, null, null, null, LibrarySlots.REFRESH_CONTENT, composer, 805306368, 508);
            // Closes the tab row node, so the tab branches below are emitted into the outer
            // column.
            composer.end(true);
            // Ordinals 0, 1 and 2 each have a branch; any other ordinal closes its group, calls
            // Crash.fail and returns null.
            int ordinal = ((LibraryTab) tabState.getValue()).ordinal();
            if (ordinal == 0) {
                composer.startGroup(-758870048);
                boolean isDeviceClaimEnabled = this.isDeviceClaimEnabled;
                ArticleListViewModel viewModel = this.viewModel;
                MutableState2 uiState = this.readingStateFlow;
                // With claims disabled, the card built on onEmptyAction shows. With claims
                // enabled, the claim card shows only while claimableCount is above zero and the
                // claim is not dismissed: a count of 2 not dismissed shows it, and a count of 0
                // shows nothing.
                if (!isDeviceClaimEnabled) {
                    composer.startGroup(-759014136);
                    Cards.card(c48.V(fillMaxWidth, 12.0f, 4.0f), null, Cards.colors(((ColorPalette) composer.consume(zr0.a)).E, composer, 0), null, ComposeUtils.lambda(2130354535, new HomeContentComposable(7, this.onEmptyAction::invoke), composer), composer, 196614, 26);
                    composer.end(false);
                } else if (((ArticleUiState) uiState.getValue()).claimableCount > 0 && !((ArticleUiState) uiState.getValue()).claimDismissed) {
                    composer.startGroup(-757524121);
                    Cards.card(TestTags.tag(c48.V(fillMaxWidth, 12.0f, 4.0f), "device-claim-card"), null, Cards.colors(((ColorPalette) composer.consume(zr0.a)).E, composer, 0), null, ComposeUtils.lambda(-432436464, new ComposeLambdaContent(14, uiState, viewModel), composer), composer, 196614, 26);
                    composer.end(false);
                } else {
                    // Empty else-branches still open and close a group with its own key, so each
                    // outcome leaves a distinct group behind.
                    composer.startGroup(-755255200);
                    composer.end(false);
                }
                String query = ((ArticleUiState) uiState.getValue()).query;
                // The setQuery and setFilter references are rebuilt only when the view model
                // instance changes, so the text field and filter chips keep stable callbacks.
                boolean queryHandlerChanged = composer.changedInstance(viewModel);
                Object setQuery = composer.rememberedValue();
                if (queryHandlerChanged || setQuery == empty) {
                    setQuery = new EditorActionHandler(1, viewModel, ArticleListViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 0, 14);
                    composer.updateRememberedValue(setQuery);
                }
                KeyboardConfig keyboardOptions = new KeyboardConfig(0, 3, 119);
                TextFields.textField(query, (SuspendStep) ((FunctionReferenceBase) setQuery), c48.V(fillMaxWidth, 12.0f, 6.0f), false, null, null, LibrarySlots.SEARCH_PLACEHOLDER, LibrarySlots.SEARCH_LEADING_ICON, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 113246592, 12779520, 8224376);
                FilterType2 filter = ((ArticleUiState) uiState.getValue()).filter;
                boolean filterHandlerChanged = composer.changedInstance(viewModel);
                Object setFilter = composer.rememberedValue();
                if (filterHandlerChanged || setFilter == empty) {
                    setFilter = new EditorActionHandler(1, viewModel, ArticleListViewModel.class, "setFilter", "setFilter(Lnet/lorlavan/knee/ui/library/LibraryFilter;)V", 0, 0, 15);
                    composer.updateRememberedValue(setFilter);
                }
                ComposeUiHelpers.FilterChips(filter, (SuspendStep) ((FunctionReferenceBase) setFilter), composer, 0);
                // Status tags appear only when stats.count is above zero.
                if (((ArticleUiState) uiState.getValue()).stats.count > 0) {
                    composer.startGroup(-754525925);
                    ComposeUiHelpers.StatusTags(((ArticleUiState) uiState.getValue()).stats, composer, 0);
                    composer.end(false);
                } else {
                    composer.startGroup(-754459616);
                    composer.end(false);
                }
                String summary = ((ArticleUiState) uiState.getValue()).queueSummary;
                // A null queueSummary draws no summary row at all.
                if (summary == null) {
                    composer.startGroup(-754341724);
                    composer.end(false);
                } else {
                    composer.startGroup(-754341723);
                    Modifier2 summaryParam = c48.Y(c48.W(fillMaxWidth, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 6.0f, 7);
                    NodeMeasurePolicy summaryPolicy = zg6.a(new ru(6.0f, true, new de(23)), ec0.w, composer, 54);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals3 = composer.currentLocals();
                    Modifier2 summaryModifier = hz0.x(composer, summaryParam);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(ComposerKeys.SET_MEASURE_POLICY, composer, summaryPolicy);
                    ComposerUpdate.set(ComposerKeys.SET_LOCALS, composer, locals3);
                    ComposerUpdate.setKeyHash(hashCode3, composer, ComposerKeys.SET_KEY_HASH, composer, ComposerKeys.APPLY_KEY_HASH);
                    ComposerUpdate.set(ComposerKeys.SET_MODIFIER, composer, summaryModifier);
                    Icon2.draw(ArticleIcons.bookmark(), null, eu6.l(bm4.b, 14.0f), ColorValue.fromArgb((int) 4294278144L), composer, 3504, 0);
                    // The summary arrives in Chinese; its counts are extracted to rebuild it in English
                    Pattern pattern = Pattern.compile("\u5171 (\\d+) \u7bc7\u7a0d\u540e\u8bfb(?:\uff0c\u672c\u5468\u65b0\u52a0 (\\d+) \u7bc7)?(?:\uff0c\u8fd8\u5269 (\\d+) \u7bc7\u672a\u8bfb)?");
                    Matcher matcher = pattern.matcher(summary);
                    // matches() requires the whole summary to fit the pattern. Group 1 is required
                    // and parsed with Integer.parseInt, while groups 2 and 3 are optional and go
                    // through parseOrNull, so an absent clause gives null. Text that does not fit
                    // leaves counts null, and the summary is shown as received.
                    RegexMatch match = matcher.matches() ? new RegexMatch(matcher, summary) : null;
                    QueueReviewCounts counts = match != null ? new QueueReviewCounts(Integer.parseInt((String) ((List) match.groupValues()).get(1)), IntParser.parseOrNull((String) ((List) match.groupValues()).get(2)), IntParser.parseOrNull((String) ((List) match.groupValues()).get(3))) : null;
                    if (counts != null) {
                        Integer addedThisWeek = counts.addedThisWeek;
                        Integer unread = counts.unread;
                        StringBuilder sb = new StringBuilder();
                        sb.append(LocalizedStrings.formatCount(counts.total));
                        sb.append(" saved for later");
                        // The added-this-week clause needs a count above zero, while the unread
                        // clause only needs a non-null count. With total 12, added 0 and unread 5,
                        // the result is the formatted 12 plus " saved for later", then ", ", the
                        // formatted 5 and " still unread".
                        if (addedThisWeek != null) {
                            if (addedThisWeek.intValue() > 0) {
                                sb.append(", " + LocalizedStrings.formatCount(addedThisWeek.intValue()) + " added this week");
                            }
                        }
                        if (unread != null) {
                            sb.append(", " + LocalizedStrings.formatCount(unread.intValue()) + " still unread");
                        }
                        String englishSummary = sb.toString();
                        // The rebuilt text replaces the received summary only when LocaleSettings
                        // prefers English; otherwise the received text is shown even when it
                        // parsed.
                        if (LocaleSettings.prefersEnglish()) {
                            summary = englishSummary;
                        }
                    }
                    ComposeText.text(summary, null, ((ColorPalette) composer.consume(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer.consume(gp7.a)).l, composer, 0, 0, 131066);
                    // The first end closes the summary row node and the second closes the summary
                    // group.
                    composer.end(true);
                    composer.end(false);
                }
                g90.j(null, 0.0f, 0L, composer, 0, 7);
                // Checks run in order. Not loaded shows the loader even if items exist; loaded
                // with no items shows EmptyState, which is told whether stats.count is above zero
                // and given onBackClick; anything else shows the list.
                if (!((ArticleUiState) uiState.getValue()).loaded) {
                    composer.startGroup(-753341694);
                    LoadingStates.loading(null, composer, 0, 1);
                    composer.end(false);
                } else if (((ArticleUiState) uiState.getValue()).items.isEmpty()) {
                    composer.startGroup(-753245036);
                    ComposeUiHelpers.EmptyState(((ArticleUiState) uiState.getValue()).stats.count > 0, this.onBackClick, composer, 0);
                    composer.end(false);
                } else {
                    composer.startGroup(-753068088);
                    ComposeModifier listPadding = c48.p(0.0f, 8.0f, 1);
                    boolean stateChanged = composer.changed(uiState);
                    LocaleSettings localeSettings = this.screenMode;
                    // The list content is rebuilt when uiState, the screen mode ordinal,
                    // onFilterChange or the view model instance changes. The bitwise ORs run every
                    // comparison instead of stopping at the first true one.
                    boolean modeChanged = stateChanged | composer.changedInt(localeSettings.ordinal());
                    SuspendStep suspendStep = this.onFilterChange;
                    boolean callbackChanged = modeChanged | composer.changed(suspendStep);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object listContent = composer.rememberedValue();
                    if (callbackChanged || viewModelChanged || listContent == empty) {
                        listContent = new ReadingStateMachine(uiState, localeSettings, suspendStep, viewModel, 7);
                        composer.updateRememberedValue(listContent);
                    }
                    ScrollingLists.lazyColumn(null, null, listPadding, null, null, null, false, null, (SuspendStep) listContent, composer, 384, 507);
                    composer.end(false);
                }
                composer.end(false);
            } else if (ordinal == 1) {
                composer.startGroup(-751629099);
                FlowSource2 readingStateFlowB = this.readingStateFlowB;
                // savedSections goes to the list as is, while bookmarks are parsed into chapter
                // and section pairs that are cached in the composer and reparsed only when the
                // bookmarks value changes.
                List bookmarks = ((LivingReferenceReadingState) readingStateFlowB.getValue()).savedSections;
                boolean keysChanged = composer.changed(((LivingReferenceReadingState) readingStateFlowB.getValue()).bookmarks);
                Object remembered = composer.rememberedValue();
                if (keysChanged || remembered == empty) {
                    Iterable<String> unreadBookmarks = (Iterable<String>) ((LivingReferenceReadingState) readingStateFlowB.getValue()).bookmarks;
                    ArrayList parts = new ArrayList();
                    // Keys look like "chapter/section"; keys without both parts are skipped
                    for (String it : unreadBookmarks) {
                        int slash = StringUtils.indexOf(it, '/', 0, 6);
                        Pair3 chapterId;
                        // A slash at index 0 or at the last index rejects the key, as does a
                        // negative index from indexOf. "ch3/s2" has its slash at 3 and becomes
                        // ("ch3", "s2"), while "/s2" and "ch3/" are dropped.
                        if (slash <= 0 || slash >= it.length() - 1) {
                            chapterId = null;
                        } else {
                            String chapter = it.substring(0, slash);
                            String section = it.substring(slash+1);
                            chapterId = new Pair3(chapter, section);
                        }
                        if (chapterId != null) {
                            parts.add(chapterId);
                        }
                    }
                    remembered = parts;
                    composer.updateRememberedValue(remembered);
                }
                List unreadParts = (List) remembered;
                g90.j(null, 0.0f, 0L, composer, 0, 7);
                // The list shows when either saved sections or parsed bookmark pairs exist; the
                // message box appears only when both are empty.
                if (!bookmarks.isEmpty() || !unreadParts.isEmpty()) {
                    composer.startGroup(-750600426);
                    z72 listModifier = eu6.c;
                    ComposeModifier listPadding = c48.r(16.0f, 16.0f, 16.0f, 16.0f, 0);
                    ru listSpacing = new ru(10.0f, true, new de(23));
                    boolean bookmarksChanged = composer.changedInstance(bookmarks);
                    Lambda3 listener = this.chapterListener;
                    boolean listenerChanged = bookmarksChanged | composer.changed(listener);
                    FlowSource2 filterState = this.filterState;
                    boolean filterChanged = listenerChanged | composer.changed(filterState);
                    CoroutineScope scope = this.libraryFilterHolder;
                    boolean scopeChanged = filterChanged | composer.changedInstance(scope);
                    Context context = this.context;
                    boolean contextChanged = scopeChanged | composer.changedInstance(context);
                    LivingReferenceRepository prefs = this.libraryPrefs;
                    // ChapterListContent is rebuilt when any of its seven inputs changes, whether
                    // by instance or by state.
                    boolean changed = contextChanged | composer.changedInstance(prefs) | composer.changedInstance(unreadParts);
                    Object listContent = composer.rememberedValue();
                    if (changed || listContent == empty) {
                        listContent = new ChapterListContent(bookmarks, unreadParts, listener, filterState, scope, context, prefs);
                        composer.updateRememberedValue(listContent);
                    }
                    ScrollingLists.lazyColumn(listModifier, null, listPadding, listSpacing, null, null, false, null, (SuspendStep) listContent, composer, 24966, 490);
                    composer.end(false);
                } else {
                    composer.startGroup(-751276412);
                    Modifier2 boxParam = c48.U(eu6.c, 24.0f);
                    BoxPolicy boxPolicy = new BoxPolicy(ec0.q, false);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals4 = composer.currentLocals();
                    Modifier2 boxModifier = hz0.x(composer, boxParam);
                    TextStyle2.COMPANION.getClass();
                    zx0 boxNodeFactory = ComposerKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(boxNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(ComposerKeys.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposerUpdate.set(ComposerKeys.SET_LOCALS, composer, locals4);
                    Integer boxKeyHash = hashCode4;
                    ComposerUpdate.set(ComposerKeys.SET_KEY_HASH, composer, boxKeyHash);
                    ComposerUpdate.apply(composer, ComposerKeys.APPLY_KEY_HASH);
                    ComposerUpdate.set(ComposerKeys.SET_MODIFIER, composer, boxModifier);
                    // The title and the message choose between English and the other-language text
                    // separately: the title checks prefersEnglish and the message checks the
                    // current locale's isEnglish.
                    boolean english = LocaleSettings.prefersEnglish();
                    EmptyMessages.message(english ? "No saved chapters or sections" : "\u8fd8\u6ca1\u6709\u4fdd\u5b58\u7684\u7ae0\u8282\u6216\u5c0f\u8282", null, LocaleSettings.current().isEnglish() ? "Tap the bookmark icon while reading to save a chapter or section." : "\u5728\u8bc1\u636e\u4e66\u9605\u8bfb\u9875\u70b9\u6309\u4e66\u7b7e\u5373\u53ef\u4fdd\u5b58\u7ae0\u8282\u6216\u5f53\u524d\u5c0f\u8282\u3002", composer, 0, 2);
                    composer.end(true);
                    composer.end(false);
                }
                composer.end(false);
            } else if (ordinal != 2) {
                composer.startGroup(1083905607);
                composer.end(false);
                Crash.fail();
                return null;
            } else {
                composer.startGroup(-743938619);
                g90.j(null, 0.0f, 0L, composer, 0, 7);
                // The files branch wraps ScreenSections.filesContent in its own column node.
                Modifier2 filesParam = c48.U(m90.X(fillMaxSize, m90.T(composer), true), 16.0f);
                NodeMeasurePolicy filesPolicy = js0.a(tu.c, ec0.y, composer, 0);
                int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                ComposeContext locals5 = composer.currentLocals();
                Modifier2 filesModifier = hz0.x(composer, filesParam);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdate.set(ComposerKeys.SET_MEASURE_POLICY, composer, filesPolicy);
                ComposerUpdate.set(ComposerKeys.SET_LOCALS, composer, locals5);
                ComposerUpdate.setKeyHash(hashCode5, composer, ComposerKeys.SET_KEY_HASH, composer, ComposerKeys.APPLY_KEY_HASH);
                ComposerUpdate.set(ComposerKeys.SET_MODIFIER, composer, filesModifier);
                ScreenSections.filesContent(0, composer);
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer column; the body path and the skip path both return
            // UnitObject.INSTANCE.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}

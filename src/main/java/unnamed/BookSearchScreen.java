/*
 * Renders a search panel whose output depends on the query, the selected scope and the result
 * holders passed in at construction. v opens a column node and draws a title. It then draws a text
 * field wired to a remembered search handler, and a row of two filter chips that read and write
 * the searchScope holder. Below them one branch is drawn: a hint for a blank query, the chapter
 * results for the CHAPTER scope, or the book results for any other scope. Callbacks and list
 * contents are cached in the composer's slots and rebuilt only when the inputs they capture
 * change.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;

import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

// Search panel content: query field, chapter/book scope switch and the matching results.
public final class BookSearchScreen implements oh2 {
    public final CoroutineScope host;
    public final tp4 searchScope;
    public final NotesWebBridge scope;
    public final tp4 query;
    public final LivingReferenceRepository repository;
    public final String bookId;
    public final kh2 onChapterMatchClick;
    public final String sourceName;
    public final nh2 onBookMatchClick;
    /**
     * Result holders shared with the search handler, retry action and list contents built below;
     * within this class they are only read, through getValue() or, for bookMatchTotal, g().
     * bookPage is never read here and is only handed on.
     */
    public final tp4 chapterMatches;
    public final tp4 chapterLoading;
    public final tp4 bookMatches;
    public final ze5 bookMatchTotal;
    public final ze5 bookPage;
    public final tp4 bookError;
    public final tp4 bookLoading;

    /**
     * Stores every argument as given, with no null or range checks, so the holders passed in must
     * be the same ones the rest of the screen writes to.
     */
    public BookSearchScreen(CoroutineScope host, tp4 searchScope, NotesWebBridge scope, tp4 query, LivingReferenceRepository repository,
            String bookId, kh2 onChapterMatchClick, String sourceName, nh2 onBookMatchClick, tp4 chapterMatches,
            tp4 chapterLoading, tp4 bookMatches, ze5 bookMatchTotal, ze5 bookPage, tp4 bookError, tp4 bookLoading) {
        this.host = host;
        this.searchScope = searchScope;
        this.scope = scope;
        this.query = query;
        this.repository = repository;
        this.bookId = bookId;
        this.onChapterMatchClick = onChapterMatchClick;
        this.sourceName = sourceName;
        this.onBookMatchClick = onBookMatchClick;
        this.chapterMatches = chapterMatches;
        this.chapterLoading = chapterLoading;
        this.bookMatches = bookMatches;
        this.bookMatchTotal = bookMatchTotal;
        this.bookPage = bookPage;
        this.bookError = bookError;
        this.bookLoading = bookLoading;
    }

    /**
     * Takes the composer and an Integer change mask as untyped arguments. It always returns
     * UnitValue.a, so the caller gets no result and only the composer's side effects matter.
     */
    @Override
    public final Object v(Object scopeArg, Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        s60 center = ec0.q;
        // Bit 0 and the 0x11 mask decide whether the body runs; when S returns false the else
        // branch calls V() and nothing below is drawn.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            z72 fullWidth = eu6.a;
            em4 panelModifier = c48.W(eu6.f(fullWidth, 360.0F, 640.0F), 18.0F, 0.0F, 2);
            ks0 panelPolicy = js0.a(new ru(10.0F, true, new de(23)), ec0.y, composer, 6);
            int panelKeyHash = Long.hashCode(composer.T);
            ck5 panelLocals = composer.l();
            em4 panelMaterialized = hz0.x(composer, panelModifier);
            zx0 nodeFactory = sw0.b;
            // Opens a node with g0, then either creates it with k(nodeFactory) when composer.S is
            // set or takes the p0 path. Every container in this method repeats this start, and the
            // node is closed by a matching p(true).
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            qk setMeasurePolicy = sw0.f;
            // The setters run in a fixed order: measure policy, locals, key hash plus hook, then
            // the modifier. Later containers keep this order through ComposerUpdate.setKeyHash,
            // which takes the key-hash setter and hook together.
            ao3.H(setMeasurePolicy, composer, panelPolicy);
            qk setLocals = sw0.e;
            ao3.H(setLocals, composer, panelLocals);
            qk setKeyHash = sw0.g;
            ao3.H(setKeyHash, composer, Integer.valueOf(panelKeyHash));
            ue keyHashHook = sw0.h;
            ao3.D(composer, keyHashHook);
            qk setModifier = sw0.d;
            ao3.H(setModifier, composer, panelMaterialized);
            String title = Localizer.localized("搜索内容", "Search");
            yc7 titleStyle = no3.n(composer).g;
            ComposeText.text(title, null, 0L, 0L, je2.p, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            String queryValue = (String) query.getValue();
            em4 inputModifier = m78.O0(fullWidth, "official-reader-search-input");
            kd3 keyboardOptions = new kd3(0, 3, 119);
            // The bitwise | rather than || makes every f and h check run on each pass instead of
            // stopping at the first change.
            boolean searchInputsChanged = composer.h(host) | composer.f(searchScope) | composer.h(scope)
                    | composer.f(query) | composer.h(repository) | composer.f(bookId);
            Object searchAction = composer.P();
            o26 empty = zw0.a;
            // Remembered search handler, rebuilt whenever one of its inputs changes.
            if (searchInputsChanged || searchAction == empty) {
                // The handler is handed both the chapter holders and the book holders, so one
                // action serves whichever scope is active. It is also wired as the keyboard action
                // on the next line.
                searchAction = new ly(host, searchScope, query, chapterMatches, chapterLoading, scope, bookMatches,
                        bookMatchTotal, bookPage, bookError, bookLoading, repository, bookId, 3);
                composer.m0(searchAction);
            }
            jd3 keyboardActions = new jd3(null, null, (kh2) searchAction, 47);
            boolean queryChanged = composer.f(query);
            Object onQueryChange = composer.P();
            // The change callback captures only the query holder, so it is rebuilt only when that
            // holder itself changes, not when the text changes.
            if (queryChanged || onQueryChange == empty) {
                onQueryChange = new d1(query, 28);
                composer.m0(onQueryChange);
            }
            vu0 searchScopeSlot = dm6.M(-1736571102, new hy(searchScope, 14), composer);
            Object placeholderSlot = LivingReferenceComposables.searchPlaceholder;
            vu0 querySlot = dm6.M(2100816292, new hy(query, 15), composer);
            // The text shown is queryValue, read once at the top of this pass, while edits go
            // through onQueryChange into the same query holder.
            TextFields.textField(queryValue, (kh2) onQueryChange, inputModifier, false, null, null, searchScopeSlot, placeholderSlot,
                    querySlot, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer,
                    918552960, 12779520, 8158328);
            ah6 rowPolicy = zg6.a(new ru(8.0F, true, new de(23)), ec0.v, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            ck5 rowLocals = composer.l();
            bm4 emptyModifier = bm4.b;
            em4 rowMaterialized = hz0.x(composer, emptyModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            ao3.H(setMeasurePolicy, composer, rowPolicy);
            ao3.H(setLocals, composer, rowLocals);
            ComposerUpdate.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashHook);
            ao3.H(setModifier, composer, rowMaterialized);
            // Both chip states come from the single searchScope value. At most one chip is
            // selected, and neither is when the value is neither CHAPTER nor BOOK.
            boolean chapterSelected = (NavigationScope) searchScope.getValue() == NavigationScope.CHAPTER;
            boolean scopeChanged = composer.f(searchScope);
            Object selectChapter = composer.P();
            if (scopeChanged || selectChapter == empty) {
                selectChapter = new va4(searchScope, 7);
                composer.m0(selectChapter);
            }
            Chips.filterChip(chapterSelected, (ah2) selectChapter, LivingReferenceComposables.chapterScopeLabel, null, false, null, null, null, null, null, null, composer, 384, 4088);
            boolean bookSelected = (NavigationScope) searchScope.getValue() == NavigationScope.BOOK;
            boolean scopeChangedForBook = composer.f(searchScope);
            Object selectBook = composer.P();
            if (scopeChangedForBook || selectBook == empty) {
                selectBook = new va4(searchScope, 8);
                composer.m0(selectBook);
            }
            Chips.filterChip(bookSelected, (ah2) selectBook, LivingReferenceComposables.bookScopeLabel, null, false, null, null, null, null, null, null, composer, 384, 4088);
            // Closes the chip row node opened above; the divider call and the result area that
            // follow are siblings of the row inside the panel column.
            composer.p(true);
            g90.j(null, 0.0F, 0L, composer, 0, 7);
            // The query goes through StringUtils.R0 and this result, not the raw field text, picks
            // the hint branch and keys the retry action and book list.
            String trimmedQuery = StringUtils.R0((String) query.getValue()).toString();
            if (trimmedQuery.length() == 0) {
                // Each branch opens its own group with a distinct c0 key and ends with p(false). A
                // branch that opens a box node also closes it with p(true) first, so new branches
                // must keep both pairs balanced.
                composer.c0(-1288620534);
                em4 boxModifier = c48.W(fullWidth, 0.0F, 36.0F, 1);
                yg4 boxPolicy = w90.d(center, false);
                int boxKeyHash = Long.hashCode(composer.T);
                ck5 boxLocals = composer.l();
                em4 boxMaterialized = hz0.x(composer, boxModifier);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                ao3.H(setMeasurePolicy, composer, boxPolicy);
                ao3.H(setLocals, composer, boxLocals);
                ComposerUpdate.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashHook);
                ao3.H(setModifier, composer, boxMaterialized);
                String hint = Localizer.localized("输入医学术语、诊断要点或关键词进行查找",
                        "Enter clinical terms or keywords to search");
                yc7 hintStyle = no3.n(composer).k;
                ComposeText.text(hint, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                composer.p(true);
                composer.p(false);
            } else if ((NavigationScope) searchScope.getValue() == NavigationScope.CHAPTER) {
                composer.c0(-1288029364);
                // In chapter scope the loading flag takes priority, so a spinner hides any
                // previous matches while chapterLoading is true.
                if ((Boolean) chapterLoading.getValue()) {
                    composer.c0(-1288093224);
                    em4 boxModifier = c48.W(fullWidth, 0.0F, 28.0F, 1);
                    yg4 boxPolicy = w90.d(center, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    ck5 boxLocals = composer.l();
                    em4 boxMaterialized = hz0.x(composer, boxModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ao3.H(setMeasurePolicy, composer, boxPolicy);
                    ao3.H(setLocals, composer, boxLocals);
                    ComposerUpdate.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashHook);
                    ao3.H(setModifier, composer, boxMaterialized);
                    ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    composer.p(true);
                    composer.p(false);
                } else if (((List) chapterMatches.getValue()).isEmpty()) {
                    composer.c0(-1287844604);
                    em4 boxModifier = c48.W(fullWidth, 0.0F, 28.0F, 1);
                    yg4 boxPolicy = w90.d(center, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    ck5 boxLocals = composer.l();
                    em4 boxMaterialized = hz0.x(composer, boxModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ao3.H(setMeasurePolicy, composer, boxPolicy);
                    ao3.H(setLocals, composer, boxLocals);
                    ComposerUpdate.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashHook);
                    ao3.H(setModifier, composer, boxMaterialized);
                    String message = Localizer.localized("本章未找到匹配内容", "No matches in this chapter");
                    yc7 messageStyle = no3.n(composer).k;
                    ComposeText.text(message, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.c0(-1287318658);
                    // The count is the size of the current chapter list; three entries give "3
                    // matches".
                    String countText = Localizer.format("%d 处匹配", "%d matches",
                            new Object[]{((List) chapterMatches.getValue()).size()});
                    yc7 countStyle = no3.n(composer).n;
                    ComposeText.text(countText, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
                    SpacerWeight weight = new SpacerWeight(1.0F, false);
                    ComposeModifier listPadding = c48.r(0.0F, 0.0F, 0.0F, 24.0F, 7);
                    ru listSpacing = new ru(8.0F, true, new de(23));
                    boolean onMatchChanged = composer.f(onChapterMatchClick);
                    Object listContent = composer.P();
                    if (onMatchChanged || listContent == empty) {
                        // The list content receives the chapterMatches holder rather than a list
                        // copy, and only a new onChapterMatchClick forces a rebuild.
                        listContent = new l64(chapterMatches, onChapterMatchClick);
                        composer.m0(listContent);
                    }
                    ScrollingLists.lazyColumn(weight, null, listPadding, listSpacing, null, null, false, null, (kh2) listContent, composer, 24960, 490);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.c0(-1284409029);
                // The spinner appears only while loading with no book matches yet. When matches
                // already exist, loading falls through to the list branch, so loaded results stay
                // on screen.
                if ((Boolean) bookLoading.getValue() && ((List) bookMatches.getValue()).isEmpty()) {
                    composer.c0(-1284525496);
                    em4 boxModifier = c48.W(fullWidth, 0.0F, 28.0F, 1);
                    yg4 boxPolicy = w90.d(center, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    ck5 boxLocals = composer.l();
                    em4 boxMaterialized = hz0.x(composer, boxModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ao3.H(setMeasurePolicy, composer, boxPolicy);
                    ao3.H(setLocals, composer, boxLocals);
                    ComposerUpdate.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashHook);
                    ao3.H(setModifier, composer, boxMaterialized);
                    ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    composer.p(true);
                    composer.p(false);
                } else if ((String) bookError.getValue() != null && ((List) bookMatches.getValue()).isEmpty()) {
                    composer.c0(-1284195780);
                    em4 errorModifier = c48.W(fullWidth, 0.0F, 24.0F, 1);
                    q60 centerHorizontally = ec0.z;
                    ks0 errorPolicy = js0.a(new ru(8.0F, true, new de(23)), centerHorizontally, composer, 54);
                    int errorKeyHash = Long.hashCode(composer.T);
                    ck5 errorLocals = composer.l();
                    em4 errorMaterialized = hz0.x(composer, errorModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ao3.H(setMeasurePolicy, composer, errorPolicy);
                    ao3.H(setLocals, composer, errorLocals);
                    ComposerUpdate.setKeyHash(errorKeyHash, composer, setKeyHash, composer, keyHashHook);
                    ao3.H(setModifier, composer, errorMaterialized);
                    String error = (String) bookError.getValue();
                    // The value is read again here, and a null read is shown as an empty message
                    // rather than passed on.
                    String message = error == null ? "" : error;
                    yc7 messageStyle = no3.n(composer).k;
                    ComposeText.text(message, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                    // The retry action captures trimmedQuery, so editing the query replaces the
                    // cached action and a retry always uses the query shown in this pass.
                    boolean retryChanged = composer.h(host) | composer.h(repository) | composer.f(bookId)
                            | composer.f(trimmedQuery);
                    Object retry = composer.P();
                    if (retryChanged || retry == empty) {
                        n05 retryAction = new n05(host, trimmedQuery, bookMatches, bookMatchTotal, bookPage, bookError,
                                bookLoading, repository, bookId);
                        composer.m0(retryAction);
                        retry = retryAction;
                    }
                    Buttons.button((ah2) retry, null, false, null, null, null, null, ButtonContents.retry, composer, 805306368, 510);
                    composer.p(true);
                    composer.p(false);
                } else if (((List) bookMatches.getValue()).isEmpty()) {
                    composer.c0(-1283335964);
                    em4 boxModifier = c48.W(fullWidth, 0.0F, 28.0F, 1);
                    yg4 boxPolicy = w90.d(center, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    ck5 boxLocals = composer.l();
                    em4 boxMaterialized = hz0.x(composer, boxModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ao3.H(setMeasurePolicy, composer, boxPolicy);
                    ao3.H(setLocals, composer, boxLocals);
                    ComposerUpdate.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashHook);
                    ao3.H(setModifier, composer, boxMaterialized);
                    String message = Localizer.localized("全书未找到匹配章节", "No matching chapters found");
                    yc7 messageStyle = no3.n(composer).k;
                    ComposeText.text(message, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.c0(-1282693675);
                    // The larger of bookMatchTotal and the loaded count is shown. A total of 120
                    // with 20 loaded shows "120 matching sections", and a total of 0 with 5 loaded
                    // shows 5.
                    String countText = Localizer.format("共 %d 处章节匹配", "%d matching sections",
                            new Object[]{Math.max(bookMatchTotal.g(), ((List) bookMatches.getValue()).size())});
                    yc7 countStyle = no3.n(composer).n;
                    ComposeText.text(countText, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
                    SpacerWeight weight = new SpacerWeight(1.0F, false);
                    ComposeModifier listPadding = c48.r(0.0F, 0.0F, 0.0F, 24.0F, 7);
                    ru listSpacing = new ru(8.0F, true, new de(23));
                    boolean listChanged = composer.f(sourceName) | composer.f(onBookMatchClick) | composer.f(trimmedQuery)
                            | composer.h(host) | composer.h(repository) | composer.f(bookId);
                    Object listContent = composer.P();
                    if (listChanged || listContent == empty) {
                        // The book list gets the source name, click callback and query plus the
                        // same paging holders as the retry action. Because it is keyed on
                        // trimmedQuery, each new query gets a fresh content object.
                        o05 bookList = new o05(bookMatches, sourceName, onBookMatchClick, trimmedQuery, bookMatchTotal,
                                host, repository, bookId, bookLoading, bookPage, bookError);
                        composer.m0(bookList);
                        listContent = bookList;
                    }
                    ScrollingLists.lazyColumn(weight, null, listPadding, listSpacing, null, null, false, null, (kh2) listContent, composer, 24960, 490);
                    composer.p(false);
                }
                composer.p(false);
            }
            // An 8-unit spacer follows whichever branch was drawn, and p(true) then closes the
            // panel column opened at the start.
            Spacers.spacer(composer, eu6.e(emptyModifier, 8.0F));
            composer.p(true);
        } else {
            composer.V();
        }
        return UnitValue.a;
    }
}

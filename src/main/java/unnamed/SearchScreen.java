/*
 * Runs one of two unrelated callbacks behind the three-argument entry point v, chosen by which
 * constructor was used: stateIndex 0 lays out a search screen and stateIndex 1 records a new
 * reading annotation. The search path reads PubMedSearchUiState from queryState on each pass. It
 * emits a column holding a query row, a filter bar, an optional filter panel and one body, which
 * is a home view, a spinner, an error, an empty notice or a result list. It caches its callbacks
 * in composer slots. The annotation path checks that a cached file is still valid, stores the
 * chosen colour as a preference, builds a ReadingNote and hands it to AnnotationSaver on the given
 * coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.io.File;
import java.util.List;

public final class SearchScreen implements oh2 {
   /**
    * Selects the branch in v: 0 for the search layout and 1 for saving an annotation. Each
    * constructor fixes it, so the Object fields below hold different types depending on which
    * constructor ran.
    */
   public final int stateIndex;
   public final Context context;
   public final Object viewModel;
   public final Object navigator;
   public final Object contentHolder;
   public final Object onBack;
   public final MutableState2 queryState;
   public final Object onOpen;
   public final Object onItemClick;
   public final Object onRetry;
   public final Object language;
   public final FlowSource2 scrollState;

   /**
    * Search constructor: case 0 of v casts viewModel, navigator, contentHolder, onBack, language,
    * onOpen, onItemClick and onRetry back to these parameter types, so changing a parameter type
    * here needs the matching cast there.
    */
   public SearchScreen(ReferenceSearchViewModel viewModel, zb2 navigator, MutableState2 queryState, oh2 contentHolder, SuspendStep onBack, Context context, LocaleSettings language, SuspendStep onOpen, SuspendStep onItemClick, MutableState2 scrollState, SuspendStep onRetry) {
      this.stateIndex = 0;
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.queryState = queryState;
      this.contentHolder = contentHolder;
      this.onBack = onBack;
      this.context = context;
      this.language = language;
      this.onOpen = onOpen;
      this.onItemClick = onItemClick;
      this.scrollState = scrollState;
      this.onRetry = onRetry;
   }

   /**
    * Annotation constructor: the same fields take other roles here. viewModel holds the
    * DocumentKey, navigator the CoroutineScope, onOpen and onItemClick two Files, onRetry a title
    * String and language a NoteStore. The default branch of v casts them back in this layout.
    */
   public SearchScreen(Context context, DocumentKey viewModel, CoroutineScope navigator, ReadingOwner contentHolder, AppContainer2 onBack, MutableState2 queryState, File onOpen, File onItemClick, String onRetry, NoteStore language, MutableState2 scrollState) {
      this.stateIndex = 1;
      this.context = context;
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.contentHolder = contentHolder;
      this.onBack = onBack;
      this.queryState = queryState;
      this.onOpen = onOpen;
      this.onItemClick = onItemClick;
      this.onRetry = onRetry;
      this.language = language;
      this.scrollState = scrollState;
   }

   @Override
   public final Object v(Object first, Object second, Object third) {
      int index = this.stateIndex;
      UnitObject unit = UnitObject.INSTANCE;
      Object language = this.language;
      Object onRetry = this.onRetry;
      Object onItemClick = this.onItemClick;
      Object onOpen = this.onOpen;
      Object onBack = this.onBack;
      Object contentHolder = this.contentHolder;
      Object navigator = this.navigator;
      Object viewModel = this.viewModel;
      switch (index) {
         case 0: {
            ReferenceSearchViewModel searchViewModel = (ReferenceSearchViewModel) viewModel;
            zb2 nav = (zb2) navigator;
            oh2 content = (oh2) contentHolder;
            SuspendStep backAction = (SuspendStep) onBack;
            LocaleSettings locale = (LocaleSettings) language;
            SuspendStep openAction = (SuspendStep) onOpen;
            SuspendStep itemClickAction = (SuspendStep) onItemClick;
            SuspendStep retryAction = (SuspendStep) onRetry;
            ComposeModifier padding = (ComposeModifier) first;
            bj2 composer = (bj2) second;
            int flags = (Integer) third;
            // getClass throws NullPointerException on a null padding before any layout work
            // starts.
            padding.getClass();
            // When both bits in mask 6 are clear, the flags are filled in from
            // composer.f(padding): 4 if it returns true, 2 otherwise.
            if ((flags & 6) == 0) {
               flags |= composer.f(padding) ? 4 : 2;
            }

            // composer.S decides whether to emit content; if it does not, composer.V runs and
            // nothing below is built. Example: flags 0 with f returning false become 2, and 2 &
            // 0x13 = 2, which differs from 18, so the second argument is true; flags of 18 would
            // make it false.
            if (composer.S(flags & 1, (flags & 0x13) != 18)) {
               // Outer column
               z72 fillModifier = eu6.c;
               Modifier2 columnModifier = ComposeUiHelpers.withHeadlinePadding(c48.T(fillModifier, padding));
               ks0 columnPolicy = js0.a(tu.c, ec0.y, composer, 0);
               int hashCode = Long.hashCode(composer.T);
               ComposeContext columnLocals = composer.l();
               Modifier2 columnMaterialized = hz0.x(composer, columnModifier);
               tw0.e.getClass();
               zx0 nodeFactory = ComposerKeys.NODE_FACTORY;
               // g0 opens the node, and the S field picks between creating it with the node
               // factory and calling p0. The setters that follow must run after this and before
               // any child, and the matching p(true) near the end closes the column.
               composer.g0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }

               // Policy, locals, key hash and modifier are written in this order; the key hash is
               // also passed through APPLY_KEY_HASH with update.
               qk setPolicy = ComposerKeys.SET_POLICY;
               ComposerUpdate.set(setPolicy, composer, columnPolicy);
               qk setLocals = ComposerKeys.SET_LOCALS;
               ComposerUpdate.set(setLocals, composer, columnLocals);
               qk setKeyHash = ComposerKeys.SET_KEY_HASH;
               ComposerUpdate.set(setKeyHash, composer, hashCode);
               ue applyKeyHash = ComposerKeys.APPLY_KEY_HASH;
               ComposerUpdate.update(composer, applyKeyHash);
               qk setModifier = ComposerKeys.SET_MODIFIER;
               ComposerUpdate.set(setModifier, composer, columnMaterialized);

               // Search field row
               z72 baseModifier = eu6.a;
               Modifier2 rowModifier = c48.V(baseModifier, 16.0F, 10.0F);
               // The row node is opened with the same g0, k-or-p0 and setter sequence as the
               // column, and it closes at the p(true) after the search button.
               NodeMeasurePolicy rowPolicy = zg6.a(new ru(8.0F, true, new de(23)), ec0.w, composer, 54);
               int rowHashCode = Long.hashCode(composer.T);
               ComposeContext rowLocals = composer.l();
               Modifier2 rowMaterialized = hz0.x(composer, rowModifier);
               composer.g0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }

               ComposerUpdate.set(setPolicy, composer, rowPolicy);
               ComposerUpdate.set(setLocals, composer, rowLocals);
               ComposerUpdate.setKeyHash(rowHashCode, composer, setKeyHash, composer, applyKeyHash);
               ComposerUpdate.set(setModifier, composer, rowMaterialized);
               MutableState2 state = this.queryState;
               String query = ((PubMedSearchUiState) state.getValue()).query;
               // Slot caching pattern used throughout: P reads the stored slot, and a new callback
               // is built and stored with m0 only when that slot is EMPTY or composer.h reports a
               // change for a watched input, so the stored instance is passed again on later
               // passes.
               boolean queryChanged = composer.h(searchViewModel);
               Object rememberedQuery = composer.P();
               EmptyValue empty = ComposerDefaults.EMPTY;
               if (queryChanged || rememberedQuery == empty) {
                  // Bound reference to ReferenceSearchViewModel.setQuery(String), handed to the
                  // text field as its change callback.
                  EditorActionHandler setQuery = new EditorActionHandler(1, searchViewModel, ReferenceSearchViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 0, 25);
                  composer.m0(setQuery);
                  rememberedQuery = setQuery;
               }

               FunctionReferenceBase queryCallback = (FunctionReferenceBase) rememberedQuery;
               SpacerWeight weight = new SpacerWeight(1.0F, true);
               KeyboardConfig fieldOptions = new KeyboardConfig(0, 3, 119);
               // The non-short-circuit | makes both h checks run on every pass.
               boolean searchChanged = composer.h(nav) | composer.h(searchViewModel);
               Object rememberedSearch = composer.P();
               if (searchChanged || rememberedSearch == empty) {
                  rememberedSearch = new NavigatorCallback(nav, searchViewModel, 1);
                  composer.m0(rememberedSearch);
               }

               SuspendStep searchAction = (SuspendStep) rememberedSearch;
               jd3 fieldActions = new jd3(null, null, searchAction, 47);
               TextFields.textField(query, (SuspendStep) queryCallback, weight, false, null, null, hz0.g, hz0.h, dm6.M(57019084, new ComposeContentLambda(15, searchViewModel, state), composer),
                     null, false, null, fieldOptions, fieldActions, true, 0, 0, null, null, composer, 918552576, 12779520, 8158328);
               // The search button is enabled only while the state reports a query and no load is
               // running.
               boolean buttonEnabled = ((PubMedSearchUiState) state.getValue()).hasQuery() && !((PubMedSearchUiState) state.getValue()).loading;
               List list = LocalizedStrings.DEFAULT_LIST;
               Modifier2 buttonModifier = eu6.a(bm4.b, 48.0F, 48.0F);
               boolean clickChanged = composer.h(nav) | composer.h(searchViewModel);
               Object rememberedClick = composer.P();
               if (clickChanged || rememberedClick == empty) {
                  rememberedClick = new BatchAction(20, nav, searchViewModel);
                  composer.m0(rememberedClick);
               }

               Buttons.button((ah2) rememberedClick, buttonModifier, buttonEnabled, null, null, null, null, hz0.j, composer, 805306368, 504);
               composer.p(true);

               // Filter bar
               Object rememberedVisible = composer.P();
               if (rememberedVisible == empty) {
                  rememberedVisible = StateFactory.mutable(Boolean.FALSE);
                  composer.m0(rememberedVisible);
               }

               MutableState2 filtersVisible = (MutableState2) rememberedVisible;
               PubMedSearchUiState value = (PubMedSearchUiState) state.getValue();
               // Counts filters that differ from their defaults. Each publication type adds one,
               // and one more is added for each of these: a date range other than RECENT_5Y, a
               // scope other than ALL, a sort other than PUB_DATE and a full-text filter other
               // than ANY. Example: 2 types, RECENT_5Y, a changed scope, PUB_DATE and a changed
               // full-text filter give 2+0+1+0+1 = 4.
               int activeFilters = value.publicationTypes.size() + (value.dateRange != SearchMode.RECENT_5Y ? 1 : 0) + (value.scope != SearchScope.ALL ? 1 : 0)
                     + (value.sortOrder != SortOrder.PUB_DATE ? 1 : 0) + (value.fullTextFilter != FullTextFilter.ANY ? 1 : 0);
               hz0.b(c48.Y(c48.W(baseModifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 6.0F, 7),
                     new ru(8.0F, true, new de(23)), new ru(6.0F, true, new de(23)), null, 0, 0,
                     dm6.M(-408879978, new ArticleFilterContent(activeFilters, searchViewModel, state, filtersVisible), composer), composer, 1573302, 56);
               if ((Boolean) filtersVisible.getValue()) {
                  // Each branch is wrapped in its own keyed group, opened by c0 with a distinct
                  // key and closed by p(false). The else branch is wrapped even though it is
                  // empty, so both paths open and close one group.
                  composer.c0(1733101486);
                  SearchUiKt.showFilterPanel((PubMedSearchUiState) state.getValue(), searchViewModel, composer, 72);
                  composer.p(false);
               } else {
                  composer.c0(1733165873);
                  composer.p(false);
               }

               g90.j(null, 0.0F, 0L, composer, 0, 7);
               boolean notPubMed;
               // Each of notPubMed and notKneeDaily is true when combinedScope is any value other
               // than that scope. Both feed the body choice and the result list lambda.
               if (((PubMedSearchUiState) state.getValue()).combinedScope != CombinedScope.PUBMED) {
                  notPubMed = true;
               } else {
                  notPubMed = false;
               }

               boolean notKneeDaily;
               if (((PubMedSearchUiState) state.getValue()).combinedScope != CombinedScope.KNEEDAILY) {
                  notKneeDaily = true;
               } else {
                  notKneeDaily = false;
               }

               // Body: home, loading, error, empty or results
               if (!((PubMedSearchUiState) state.getValue()).didSearch) {
                  composer.c0(610106275);
                  // Before any search has run, the home view gets a NavigatorCallback with third
                  // argument 0, while the search field's action uses the same navigator and view
                  // model with 1.
                  boolean homeChanged = composer.h(nav) | composer.h(searchViewModel);
                  Object homeAction = composer.P();
                  if (homeChanged || homeAction == empty) {
                     homeAction = new NavigatorCallback(nav, searchViewModel, 0);
                     composer.m0(homeAction);
                  }

                  SearchUiKt.showSearchHome(((SuspendStep) homeAction)::invoke, composer, 0);
                  composer.p(false);
               } else {
                  PubMedSearchUiState loadingState;
                  // The spinner needs loading set without loadingMore, plus no counted results
                  // and no listed items.
                  if (((PubMedSearchUiState) state.getValue()).loading && !((PubMedSearchUiState) state.getValue()).loadingMore
                        && (loadingState = (PubMedSearchUiState) state.getValue()).totalHitCount() <= 0 && loadingState.results.isEmpty()) {
                     composer.c0(610116479);
                     BlockingRunner.showLoading(null, composer, 0, 1);
                     composer.p(false);
                  } else if (!notPubMed && ((PubMedSearchUiState) state.getValue()).error != null && ((PubMedSearchUiState) state.getValue()).results.isEmpty()) {
                     composer.c0(610119828);
                     String error = ((PubMedSearchUiState) state.getValue()).error;
                     if (error == null) {
                        if (LocaleSettings.prefersEnglish()) {
                           error = "Search failed";
                        } else {
                           error = "\u68c0\u7d22\u5931\u8d25";
                        }
                     }

                     // The message passes through localizeMessage. Retry is a
                     // SearchViewModelAction with argument 0, cached against the view model.
                     String message = LocalizedStrings.localizeMessage(error);
                     boolean retryChanged = composer.h(searchViewModel);
                     Object retry = composer.P();
                     if (retryChanged || retry == empty) {
                        retry = new SearchViewModelAction(searchViewModel, 0);
                        composer.m0(retry);
                     }

                     BlockingRunner.showError(message, (ah2) retry, null, composer, 0, 4);
                     composer.p(false);
                  } else {
                     PubMedSearchUiState emptyState;
                     // The empty notice needs no load or load-more in progress, no counted or
                     // listed results and no error. Its title and body each pick a language from
                     // LocaleSettings.
                     if (!((PubMedSearchUiState) state.getValue()).loading && !((PubMedSearchUiState) state.getValue()).loadingMore
                           && (emptyState = (PubMedSearchUiState) state.getValue()).totalHitCount() <= 0 && emptyState.results.isEmpty()
                           && ((PubMedSearchUiState) state.getValue()).error == null) {
                        composer.c0(610129595);
                        VectorIcon icon = PlaceholderIcons.get("Filled.SearchOff");
                        String title = LocaleSettings.prefersEnglish() ? "No results" : "\u65e0\u7ed3\u679c";
                        LocaleSettings current = LocaleSettings.current();
                        current.getClass();
                        BlockingRunner.showEmpty(null, icon, title,
                              current.isEnglish() ? "Try another query or fewer filters."
                              : "\u6362\u4e2a\u5173\u952e\u8bcd\u6216\u653e\u5bbd\u7b5b\u9009\u6761\u4ef6\u8bd5\u8bd5\u3002",
                              composer, 0, 1);
                        composer.p(false);
                     } else {
                        composer.c0(1734747586);
                        Modifier2 listModifier = ReaderHelpers2.withTypeName(fillModifier, "combined-search-results");
                        ru spacing = new ru(10.0F, true, new de(23));
                        PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, 16.0F);
                        // listContent is rebuilt when any value captured by SearchResultsLambda
                        // changes. Booleans are checked with g, the locale through its ordinal
                        // with d, and the rest with f or h. A new capture added to the lambda
                        // needs a matching check here, or the list keeps its earlier values.
                        boolean changed = composer.g(notPubMed) | composer.f(state) | composer.f(content) | composer.f(backAction);
                        Context context = this.context;
                        boolean changedMore = changed | composer.h(context) | composer.d(locale.ordinal()) | composer.f(openAction) | composer.f(itemClickAction);
                        FlowSource2 scroll = this.scrollState;
                        boolean changedAll = changedMore | composer.f(scroll) | composer.g(notKneeDaily) | composer.h(searchViewModel) | composer.f(retryAction);
                        Object listContent = composer.P();
                        if (changedAll || listContent == empty) {
                           SearchResultsLambda results = new SearchResultsLambda(notPubMed, notKneeDaily, state, content, backAction, context, locale, openAction, itemClickAction, scroll, searchViewModel, retryAction);
                           composer.m0(results);
                           listContent = results;
                        }

                        // The result list uses the modifier tagged combined-search-results and
                        // padding of 16 on each side, and its items come from the cached lambda.
                        ScrollingLists.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (SuspendStep) listContent, composer, 24966, 490);
                        composer.p(false);
                     }
                  }
               }

               // Closes the outer column opened before the query row.
               composer.p(true);
            } else {
               // Path taken when composer.S returned false.
               composer.V();
            }

            return unit;
         }
         default: {
            DocumentKey document = (DocumentKey) viewModel;
            CoroutineScope scope = (CoroutineScope) navigator;
            ReadingOwner owner = (ReadingOwner) contentHolder;
            AppContainer2 container = (AppContainer2) onBack;
            File file = (File) onOpen;
            File file1 = (File) onItemClick;
            String title = (String) onRetry;
            NoteStore store = (NoteStore) language;
            MutableState2 notes = (MutableState2) this.scrollState;
            ReadingAnchor anchor = (ReadingAnchor) first;
            AnnotationType type = (AnnotationType) second;
            NoteColor color = (NoteColor) third;
            // getClass throws NullPointerException for a null anchor, type or colour before
            // anything is stored.
            anchor.getClass();
            type.getClass();
            color.getClass();
            // Nothing is saved and no preference is written unless isCachedFileValid accepts the
            // owner, the container, queryState and both files.
            if (ReaderUtils2.isCachedFileValid(owner, container, this.queryState, file, file1)) {
               Context context = this.context;
               context.getClass();
               // Stores the colour id under last_mark_color in reading_annotation_prefs, opened
               // with mode 0. apply schedules the disk write without blocking this call.
               context.getApplicationContext().getSharedPreferences("reading_annotation_prefs", 0).edit().putString("last_mark_color", color.id).apply();
               ReadingAnchor titledAnchor = ReaderUtils2.withDefaultTitle(title, anchor);
               // One timestamp is passed for both time arguments, so a new note starts with equal
               // values in the two.
               long currentTimeMillis = System.currentTimeMillis();
               IdCodec formatter = NoteCodec.ISO_TIMESTAMP_PATTERN;
               String noteId = NoteCodec.randomUuid();
               String quote = titledAnchor.getQuote();
               // The note gets a random UUID as its id, the quote taken from the titled anchor, an
               // empty string after the quote and status RESOLVED.
               ReadingNote note = new ReadingNote(noteId, document, titledAnchor, type, color, quote, "", currentTimeMillis, currentTimeMillis, AnchorStatus.RESOLVED, 48640);
               // Saving runs in a coroutine launched on scope. AnnotationSaver receives the store,
               // the note and the notes state.
               BlockingRunner.launch(scope, null, null, new AnnotationSaver(store, note, notes, null, 2), 3);
            }

            return unit;
         }
      }
   }
}

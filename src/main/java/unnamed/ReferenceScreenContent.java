/*
 * Renders one of two screens inside the aa0 scope passed to v, and ErrorDialogs.isLoading on
 * loadingState decides which one. When that check is false, it shows the home reference screen
 * with preview text and a bookmark flag for the selected entry, plus a set of callbacks. When it
 * is true, it shows the article list with filter, action and load-more callbacks. Every input is
 * captured as a field at construction and read in v. Each callback is kept between calls and
 * rebuilt only when its change checks on the composer are true or the value read back equals the
 * zw0.a marker.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lorlavan.knee.data.livingreference.BookCatalogNode;
import net.lorlavan.knee.data.livingreference.BookEntryContent;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.LivingReferenceClinicalPoint;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/** Switches between the article list and the home reference content. */
public final class ReferenceScreenContent implements oh2 {
  /**
   * Selected book and entry. When it is null, the preview text stays null, the bookmark flag is
   * false, and both split selections are null.
   */
  public final ReferenceSelection selection;
  public final kh2 onBack;
  /**
   * Only passed to ErrorDialogs.isLoading to pick the branch, and wrapped in a ClickLambda for the
   * home screen.
   */
  public final tp4 loadingState;
  public final nh2 onOpenReference;
  public final ah2 onDismiss;
  public final DocumentHolder onSaveSection;
  public final pp2 onSearch;
  public final ArticleOpenState onClinicalPoint;
  public final SessionHandle scope;
  public final Context context;
  public final boolean isTablet;
  public final LivingReferenceRepository bookmarks;
  /**
   * Its value is read as SyncState, both for manifests keyed by book slug and for entry contents
   * keyed by "bookSlug/entrySlug".
   */
  public final tp4 bookStateFlow;
  public final kh2 onFilter;
  public final LocalDocument onCategory;
  public final AppContainer2 filterState;
  public final x07 articleFilter;
  public final List topics;
  public final List favorites;
  public final kh2 onSelectTopic;
  public final HomeViewModel viewModel;
  /**
   * Read as ArticleListUiState in both branches; in the home branch its list and home fields are
   * recombined.
   */
  public final tp4 topicState;
  /**
   * When isEnabled() is true, the home screen gets no retry callback.
   */
  public final LocaleSettings readingPrefs;
  public final ah2 onRetry;
  public final DocumentHolder listState;
  /**
   * Captured once in a ClickLambda that has no change check.
   */
  public final tp4 pagerState;
  /**
   * Read as LivingReferenceReadingState only to compute the bookmark flag.
   */
  public final tp4 readingStateFlow;
  /**
   * Like pagerState, it is wrapped once in a ClickLambda with no change check.
   */
  public final tp4 favoritesFlow;

  public ReferenceScreenContent(
      final ReferenceSelection selection,
      final kh2 onBack,
      final tp4 loadingState,
      final nh2 onOpenReference,
      final ah2 onDismiss,
      final DocumentHolder onSaveSection,
      final pp2 onSearch,
      final ArticleOpenState onClinicalPoint,
      final SessionHandle scope,
      final Context context,
      final boolean isTablet,
      final LivingReferenceRepository bookmarks,
      final tp4 bookStateFlow,
      final kh2 onFilter,
      final LocalDocument onCategory,
      final AppContainer2 filterState,
      final x07 articleFilter,
      final List topics,
      final List favorites,
      final kh2 onSelectTopic,
      final HomeViewModel viewModel,
      final tp4 topicState,
      final LocaleSettings readingPrefs,
      final ah2 onRetry,
      final DocumentHolder listState,
      final tp4 pagerState,
      final tp4 readingStateFlow,
      final tp4 favoritesFlow) {
    this.selection = selection;
    this.onBack = onBack;
    this.loadingState = loadingState;
    this.onOpenReference = onOpenReference;
    this.onDismiss = onDismiss;
    this.onSaveSection = onSaveSection;
    this.onSearch = onSearch;
    this.onClinicalPoint = onClinicalPoint;
    this.scope = scope;
    this.context = context;
    this.isTablet = isTablet;
    this.bookmarks = bookmarks;
    this.bookStateFlow = bookStateFlow;
    this.onFilter = onFilter;
    this.onCategory = onCategory;
    this.filterState = filterState;
    this.articleFilter = articleFilter;
    this.topics = topics;
    this.favorites = favorites;
    this.onSelectTopic = onSelectTopic;
    this.viewModel = viewModel;
    this.topicState = topicState;
    this.readingPrefs = readingPrefs;
    this.onRetry = onRetry;
    this.listState = listState;
    this.pagerState = pagerState;
    this.readingStateFlow = readingStateFlow;
    this.favoritesFlow = favoritesFlow;
  }

  /**
   * Casts the three arguments and completes the change bits. When S returns true, it renders
   * exactly one branch; otherwise it calls V. It always returns UnitValue.a.
   */
  @Override
  public final Object v(Object scopeObject, Object composerObject, Object changedObject) {
    aa0 $this$AnimatedContent = (aa0) scopeObject;
    bj2 $composer = (bj2) composerObject;
    int $changed = (Integer) changedObject;
    // When both bits of mask 6 are clear, sets 4 if f on the scope is true and 2 otherwise.
    if (($changed & 6) == 0) {
      $changed |= $composer.f($this$AnimatedContent) ? 4 : 2;
    }
    // For example, with $changed at 2, $changed & 19 is 2, which is not 18, so the second argument
    // is true. Only the pattern 18 (bits 2 and 16 set, bit 1 clear) makes it false.
    if ($composer.S($changed & 1, ($changed & 19) != 18)) {
      tp4 loadingState = this.loadingState;
      boolean loading = ErrorDialogs.isLoading(loadingState);
      kh2 onBack = this.onBack;
      ah2 onDismiss = this.onDismiss;
      HomeViewModel viewModel = this.viewModel;
      tp4 topicState = this.topicState;
      // Each value read back through P is compared with this marker. A match, or a true change
      // check, makes the code build a new value and pass it to m0.
      o26 empty = zw0.a;
      if (!loading) {
        // Each c0 call in this method is later matched by exactly one p(false), including the
        // inner ones. Keep them paired when branches are added or removed.
        $composer.c0(1020766988);
        ReferenceSelection selection = this.selection;
        LivingReferenceRepository bookmarks = this.bookmarks;
        x07 bookStateFlow = this.bookStateFlow;
        String previewText;
        // No selection, so the preview text is null and no effect is set up.
        if (selection == null) {
          $composer.c0(1020674576);
          $composer.p(false);
          previewText = null;
        } else {
          BookSummary summary = selection.summary;
          $composer.c0(1020674577);
          Map manifests = ((SyncState) bookStateFlow.getValue()).manifests;
          String bookSlug = summary.slug;
          // A missing manifest, a null entry or null nodes all leave node null.
          BookManifest manifest = (BookManifest) manifests.get(bookSlug);
          LivingReferenceEntry selectedEntry = selection.entry;
          BookCatalogNode node;
          if (selectedEntry != null) {
            if (manifest != null) {
              Iterable nodes = manifest.nodes;
              if (nodes != null) {
                Iterator iterator = nodes.iterator();
                Object found;
                BookCatalogNode candidate;
                // Linear search that stops at the first node for which either ObjectUtils.f check
                // is true: entrySlug against the entry slug, or id against the entry's nodeId.
                // With no match, found is null.
                do {
                  if (!iterator.hasNext()) {
                    found = null;
                    break;
                  }
                  found = iterator.next();
                  candidate = (BookCatalogNode) found;
                } while (!ObjectUtils.f(candidate.entrySlug, selectedEntry.slug) && !ObjectUtils.f(candidate.id, selectedEntry.nodeId));
                node = (BookCatalogNode) found;
              } else {
                node = null;
              }
            } else {
              node = null;
            }
          } else {
            node = null;
          }
          LivingReferenceEntry entry = selection.entry;
          String text;
          // First non-blank clinical point, then the update summary, then the catalog node's subtitle.
          resolved: {
            // A text for which StringUtils.t0 is true becomes null, so it does not stop the
            // fallback chain.
            if (entry != null) {
              List clinicalPoints = entry.clinicalPoints;
              if (clinicalPoints != null) {
                LivingReferenceClinicalPoint point = (LivingReferenceClinicalPoint) fr0.P0(clinicalPoints);
                if (point != null) {
                  text = point.text;
                  if (text != null) {
                    if (StringUtils.t0(text)) {
                      text = null;
                    }
                    if (text != null) {
                      break resolved;
                    }
                  }
                }
              }
            }
            // Reached only when the clinical point gave nothing. It overwrites text with the
            // update summary or with null.
            if (entry == null || (text = entry.updateSummary) == null || StringUtils.t0(text)) {
              text = null;
            }
            // The node subtitle is tried only when the update summary gave nothing, so text ends
            // null when all three sources fail.
            if (text == null && (node == null || (text = node.subtitle) == null || StringUtils.t0(text))) {
              text = null;
            }
          }
          BookEntryContent pagerEntryContent;
          LivingReferenceEntry pagerEntry;
          // Entry contents use the key bookSlug + "/" + entrySlug; for example, book "b" with
          // entry "e" looks up "b/e". A missing key or a null entry leaves pagerEntry null.
          if (entry != null && (pagerEntryContent = (BookEntryContent) ((SyncState) bookStateFlow.getValue()).entryContents.get(bookSlug + "/" + entry.slug)) != null) {
            pagerEntry = pagerEntryContent.entry;
          } else {
            pagerEntry = null;
          }
          // Book slug, entry slug, content revision and the expanded flag form the key array
          // passed to i23.j with the effect. Entry-derived keys are null when there is no entry.
          Object[] effectKeys = {bookSlug, entry != null ? entry.slug : null, entry != null ? entry.contentRevision : null, selection.isExpanded()};
          // The LivingReferenceCoroutine is rebuilt when any of these checks is true or nothing
          // usable is read back. Both paths set previewText to text, the rebuild path through the
          // assignment inside the constructor call.
          boolean effectChanged = $composer.f(text) | $composer.h(selection) | $composer.h(entry) | $composer.h(pagerEntry) | $composer.h(bookmarks);
          Object effect = $composer.P();
          if (!effectChanged && effect != empty) {
            previewText = text;
          } else {
            effect = new LivingReferenceCoroutine(previewText = text, selection, entry, pagerEntry, bookmarks, null, 1);
            $composer.m0(effect);
          }
          i23.j(effectKeys, (nh2) effect, $composer);
          // Only when all three text sources fail is the entry body parsed. The parsed result is
          // recomputed only when f on bodyHtml is true or the marker is read back.
          if (previewText == null) {
            $composer.c0(-1989129161);
            boolean bodyChanged = $composer.f(pagerEntry != null ? pagerEntry.bodyHtml : null);
            Object firstParagraph = $composer.P();
            if (bodyChanged || firstParagraph == empty) {
              // Falls back to the text of the first <p> in the entry body.
              if (pagerEntry != null) {
                String bodyHtml = pagerEntry.bodyHtml;
                if (bodyHtml != null) {
                  if (StringUtils.t0(bodyHtml)) {
                    bodyHtml = null;
                  }
                  if (bodyHtml != null) {
                    // An evaluator for the "p" tag picks the first matching JsoupElement. Its
                    // text becomes the preview unless z27.t0 rejects it.
                    ap1 document = rf5.a(bodyHtml, "");
                    tu7.h0("p");
                    s12 evaluator = qz5.y("p");
                    evaluator.e();
                    JsoupElement paragraph = (JsoupElement) rt7.R(document, JsoupElement.class).filter(new i12(evaluator, document, 1)).findFirst()
                        .orElse(null);
                    evaluator.e();
                    if (paragraph != null) {
                      String paragraphText = paragraph.text();
                      firstParagraph = paragraphText;
                      // A null paragraph text, or one that t0 accepts, gives null, so previewText
                      // can still end as null.
                      if (firstParagraph == null || StringUtils.t0(paragraphText)) {
                        firstParagraph = null;
                      }
                    } else {
                      firstParagraph = null;
                    }
                  } else {
                    firstParagraph = null;
                  }
                } else {
                  firstParagraph = null;
                }
              } else {
                firstParagraph = null;
              }
              // Null is passed to m0 as well, so a body without a usable paragraph is stored the
              // same way as a found one.
              $composer.m0(firstParagraph);
            }
            previewText = (String) firstParagraph;
            $composer.p(false);
          } else {
            $composer.c0(-202713130);
            $composer.p(false);
          }
          $composer.p(false);
        }
        ArticleListUiState articleState = (ArticleListUiState) topicState.getValue();
        List homeItems = ((ArticleListUiState) topicState.getValue()).homeItems;
        // An empty homeItems is replaced by the full items list only under ArticleFilter.ALL; any
        // other filter gets ew1.l instead.
        if (homeItems.isEmpty()) {
          if (((ArticleListUiState) topicState.getValue()).filter == ArticleFilter.ALL) {
            homeItems = ((ArticleListUiState) topicState.getValue()).items;
          } else {
            homeItems = ew1.l;
          }
        }
        // Copies articleState, passing homeItems, homeLoading and homeError as explicit arguments;
        // the other arguments are null, false or zero.
        ArticleListUiState homeState = ArticleListUiState.copy$default(articleState, homeItems, null, false, null, null, 0, false,
            ((ArticleListUiState) topicState.getValue()).homeLoading, false,
            ((ArticleListUiState) topicState.getValue()).homeError, null, null, null, null, null, null, null, null, false, null,
            null, null, null, false, null, 33553790);
        // expandedSelection and drawerSelection split one selection by isExpanded(). When
        // selection is non-null, exactly one of them holds it.
        ReferenceSelection expandedSelection = selection != null && selection.isExpanded() ? selection : null;
        boolean loadingChanged = $composer.f(loadingState);
        Object loadingAction = $composer.P();
        if (loadingChanged || loadingAction == empty) {
          // Rebuilt only when f on loadingState is true.
          loadingAction = new ClickLambda(loadingState, 26);
          $composer.m0(loadingAction);
        }
        ah2 onLoadingClick = (ah2) loadingAction;
        Object pagerAction = $composer.P();
        // There is no change check here, so the first ClickLambda built over pagerState is reused
        // on later calls.
        if (pagerAction == empty) {
          pagerAction = new ClickLambda(pagerState, 27);
          $composer.m0(pagerAction);
        }
        ah2 onPagerClick = (ah2) pagerAction;
        nh2 onOpenReference = this.onOpenReference;
        boolean openChanged = $composer.f(onOpenReference);
        Object openAction = $composer.P();
        if (openChanged || openAction == empty) {
          // Rebuilt only when f on onOpenReference is true.
          openAction = new ReferenceOpener(onOpenReference, 0, (byte) 0);
          $composer.m0(openAction);
        }
        nh2 openReference = (nh2) openAction;
        ArticleOpenState onClinicalPoint = this.onClinicalPoint;
        boolean clinicalPointChanged = $composer.h(onClinicalPoint);
        SessionHandle scope = this.scope;
        // ($changed & 14) == 4 ties this callback to the scope bit set at the top. For example,
        // low bits 0100 give 4, which rebuilds TaskDispatcher with the current
        // $this$AnimatedContent, while 0010 gives 2, which does not.
        boolean scopeChanged = clinicalPointChanged | $composer.h(scope) | ($changed & 14) == 4;
        Context context = this.context;
        boolean clinicalActionChanged = scopeChanged | $composer.h(context);
        Object clinicalAction = $composer.P();
        if (clinicalActionChanged || clinicalAction == empty) {
          clinicalAction = new TaskDispatcher(onClinicalPoint, scope, $this$AnimatedContent, context);
          $composer.m0(clinicalAction);
        }
        ah2 onClinicalPointClick = (ah2) clinicalAction;
        boolean contextChanged = $composer.h(context);
        Object maintenanceAction = $composer.P();
        if (contextChanged || maintenanceAction == empty) {
          // Depends only on context.
          maintenanceAction = new MaintenanceAction(context, 3);
          $composer.m0(maintenanceAction);
        }
        ah2 onMaintenance = (ah2) maintenanceAction;
        ReferenceSelection drawerSelection;
        if (selection != null && !selection.isExpanded()) {
          drawerSelection = selection;
        } else {
          drawerSelection = null;
        }
        boolean bookmarked;
        // The flag needs a selection with a non-null entry, and then hasBookmark on the current
        // reading state called with the entry slug and the book slug.
        if (selection != null) {
          LivingReferenceEntry selectedEntry = selection.entry;
          if (selectedEntry != null) {
            boolean hasBookmark = ((LivingReferenceReadingState) readingStateFlow.getValue()).hasBookmark(selectedEntry.slug, selection.summary.slug);
            bookmarked = true;
            if (!hasBookmark) {
              bookmarked = false;
            }
          } else {
            bookmarked = false;
          }
        } else {
          bookmarked = false;
        }
        // The save TaskDispatcher captures selection, bookmarks and bookStateFlow, and is rebuilt
        // when any of their checks is true.
        boolean saveChanged = $composer.h(selection) | $composer.h(bookmarks) | $composer.f(bookStateFlow);
        Object saveAction = $composer.P();
        if (saveChanged || saveAction == empty) {
          saveAction = new TaskDispatcher(selection, bookmarks, bookStateFlow, 3);
          $composer.m0(saveAction);
        }
        ah2 onSave = (ah2) saveAction;
        AppContainer2 filterState = this.filterState;
        boolean filterStateChanged = $composer.h(filterState) | $composer.h(context);
        x07 articleFilter = this.articleFilter;
        boolean filterChanged = filterStateChanged | $composer.f(articleFilter);
        Object filterAction = $composer.P();
        if (filterChanged || filterAction == empty) {
          // Rebuilt when the filterState, context or articleFilter checks are true.
          filterAction = new LambdaDispatcher2(filterState, context, articleFilter, 3);
          $composer.m0(filterAction);
        }
        kh2 onFilterSelected = (kh2) filterAction;
        kh2 onSelectTopic = this.onSelectTopic;
        boolean topicChanged = $composer.f(onSelectTopic) | $composer.h(context);
        Object topicAction = $composer.P();
        if (topicChanged || topicAction == empty) {
          // Captures onSelectTopic with context, and is rebuilt when either check is true.
          topicAction = new DispatchLambda(5, onSelectTopic, context);
          $composer.m0(topicAction);
        }
        kh2 onTopicSelected = (kh2) topicAction;
        boolean toggleTopicChanged = $composer.h(viewModel);
        Object toggleTopic = $composer.P();
        if (toggleTopicChanged || toggleTopic == empty) {
          // Refers to HomeViewModel's toggleTopic by name and descriptor string. Like the other
          // viewModel references below, it is rebuilt only when h on viewModel is true.
          toggleTopic = new EditorActionHandler(1, viewModel, HomeViewModel.class, "toggleTopic", "toggleTopic(Ljava/lang/String;)V", 0, 0, 3);
          $composer.m0(toggleTopic);
        }
        kh2 onToggleTopic = (kh2) (na3) toggleTopic;
        boolean dismissPromptChanged = $composer.h(viewModel);
        Object dismissPrompt = $composer.P();
        if (dismissPromptChanged || dismissPrompt == empty) {
          dismissPrompt = new ActionReference(0, viewModel, HomeViewModel.class, "dismissTopicPrompt", "dismissTopicPrompt()V", 0, 0, 13);
          $composer.m0(dismissPrompt);
        }
        ah2 onDismissTopicPrompt = (ah2) (na3) dismissPrompt;
        boolean articleStateChanged = $composer.f(topicState) | $composer.h(viewModel);
        Object articleStateAction = $composer.P();
        if (articleStateChanged || articleStateAction == empty) {
          // Rebuilt when f on topicState or h on viewModel is true.
          articleStateAction = new ArticleStateAction(viewModel, topicState, 2);
          $composer.m0(articleStateAction);
        }
        kh2 onArticleState = (kh2) articleStateAction;
        Object favoritesAction = $composer.P();
        if (favoritesAction == empty) {
          // There is no change check here either, so the first ClickLambda over favoritesFlow is
          // kept.
          favoritesAction = new ClickLambda(favoritesFlow, 28);
          $composer.m0(favoritesAction);
        }
        ah2 onFavoritesClick = (ah2) favoritesAction;
        boolean toggleFavoriteChanged = $composer.h(viewModel);
        Object toggleFavorite = $composer.P();
        if (toggleFavoriteChanged || toggleFavorite == empty) {
          toggleFavorite = new EditorActionHandler(1, viewModel, HomeViewModel.class, "toggleFavorite",
              "toggleFavorite(Lnet/lorlavan/knee/data/api/ArticleDto;)V", 0, 0, 4);
          $composer.m0(toggleFavorite);
        }
        kh2 onToggleFavorite = (kh2) (na3) toggleFavorite;
        // Null when readingPrefs.isEnabled() is true.
        ah2 retry = !readingPrefs.isEnabled() ? onRetry : null;
        BookJsonParser companion = LocalDocument.Companion;
        // onFilter, onCategory, isTablet, topics and favorites pass straight from the fields, and
        // the eighth argument is null.
        ErrorDialogs.homeContent(homeState, expandedSelection, onBack, onLoadingClick, onPagerClick, openReference, onDismiss, null,
            onSaveSection, onSearch, onClinicalPointClick, this.isTablet, onMaintenance, drawerSelection, previewText, bookmarked,
            onSave, onFilter, this.onCategory, onFilterSelected, topics, favorites, onTopicSelected, onToggleTopic,
            onDismissTopicPrompt, onArticleState, onFavoritesClick, onToggleFavorite, retry, $composer, 1073766472);
        $composer.p(false);
      } else {
        // Article list branch. Unlike the home branch, it uses the ArticleListUiState exactly as
        // read, with no copy.
        $composer.c0(1026810686);
        ArticleListUiState articleState = (ArticleListUiState) topicState.getValue();
        boolean setFilterChanged = $composer.h(viewModel);
        Object setFilter = $composer.P();
        if (setFilterChanged || setFilter == empty) {
          setFilter = new EditorActionHandler(1, viewModel, HomeViewModel.class, "setFilter", "setFilter(Lnet/lorlavan/knee/ui/articles/CategoryFilter;)V",
              0, 0, 5);
          $composer.m0(setFilter);
        }
        kh2 onSetFilter = (kh2) (na3) setFilter;
        boolean action5Changed = $composer.h(viewModel);
        Object action5 = $composer.P();
        if (action5Changed || action5 == empty) {
          // The six ArticleActionHandler instances from here on differ only in the int passed (5
          // to 10). Each one is rebuilt separately when h on viewModel is true.
          action5 = new ArticleActionHandler(viewModel, 5);
          $composer.m0(action5);
        }
        kh2 articleAction5 = (kh2) action5;
        boolean action6Changed = $composer.h(viewModel);
        Object action6 = $composer.P();
        if (action6Changed || action6 == empty) {
          action6 = new ArticleActionHandler(viewModel, 6);
          $composer.m0(action6);
        }
        kh2 articleAction6 = (kh2) action6;
        boolean action7Changed = $composer.h(viewModel);
        Object action7 = $composer.P();
        if (action7Changed || action7 == empty) {
          action7 = new ArticleActionHandler(viewModel, 7);
          $composer.m0(action7);
        }
        kh2 articleAction7 = (kh2) action7;
        boolean action8Changed = $composer.h(viewModel);
        Object action8 = $composer.P();
        if (action8Changed || action8 == empty) {
          action8 = new ArticleActionHandler(viewModel, 8);
          $composer.m0(action8);
        }
        kh2 articleAction8 = (kh2) action8;
        boolean action9Changed = $composer.h(viewModel);
        Object action9 = $composer.P();
        if (action9Changed || action9 == empty) {
          action9 = new ArticleActionHandler(viewModel, 9);
          $composer.m0(action9);
        }
        kh2 articleAction9 = (kh2) action9;
        boolean action10Changed = $composer.h(viewModel);
        Object action10 = $composer.P();
        if (action10Changed || action10 == empty) {
          action10 = new ArticleActionHandler(viewModel, 10);
          $composer.m0(action10);
        }
        kh2 articleAction10 = (kh2) action10;
        boolean loadMoreChanged = $composer.h(viewModel);
        Object loadMore = $composer.P();
        if (loadMoreChanged || loadMore == empty) {
          // Refers to HomeViewModel's loadMore by name and descriptor.
          loadMore = new ActionReference(0, viewModel, HomeViewModel.class, "loadMore", "loadMore()V", 0, 0, 14);
          $composer.m0(loadMore);
        }
        // eu6.c and listState are passed with the composer after the callbacks.
        ErrorDialogs.articleListContent(articleState, onSetFilter, onDismiss, onBack, articleAction5, articleAction6, articleAction7,
            articleAction8, articleAction9, articleAction10, (ah2) (na3) loadMore, eu6.c, listState, $composer, 8);
        $composer.p(false);
      }
    } else {
      // S returned false, so neither branch runs and V is called instead.
      $composer.V();
    }
    return UnitValue.a;
  }
}

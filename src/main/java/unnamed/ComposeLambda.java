/*
 * Runs one of thirteen composable bodies, chosen by the id stored at construction, or a default
 * body for any other id. Each instance holds four captured values. invoke receives a scope or
 * modifier, the Composer and the changed-flags integer. Each case casts the captured values to its
 * own types. Most cases keep click actions and other helpers in the composer's remember slots and
 * rebuild them only when their keys change. They then call shared UI helpers such as chips,
 * buttons, text, lists and surfaces. Cases 0 to 12 return Unit. The default case returns a
 * modifier, so callers using that id must take the result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lorlavan.knee.R;
import net.lorlavan.knee.data.api.ArticleDetailDto;
import net.lorlavan.knee.data.api.PubMedSearchArticle;
import net.lorlavan.knee.data.api.TopicDefinition;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Shared body for several composable lambdas; {@link #id} selects which one runs.
 */
public final class ComposeLambda implements Function3 {
    /**
     * Chosen at construction and never changed. Values 0 to 12 each have a case. Any other value,
     * negative included, runs the default branch, which returns a Modifier2 rather than Unit.
     */
    public final int id;
    /**
     * The four captured values. Their types depend on id, and invoke casts them only inside the
     * chosen case. A non-null value of the wrong type therefore throws ClassCastException on the
     * first call, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes id to 9. invoke then casts first to Function2, second to InteractionTracker, third to
     * Function3 and fourth to Function0.
     */
    public ComposeLambda(Function2 function2, InteractionTracker stateSource, Function3 function3, Function0 function0) {
        this.id = 9;
        this.first = function2;
        this.second = stateSource;
        this.third = function3;
        this.fourth = function0;
    }

    /**
     * Takes the id as its last argument. It checks neither x nor the types of the four values, so
     * the caller must pass them in the order the matching case casts them.
     */
    public ComposeLambda(Object f, Object s, Object t, Object fo, int x) {
        this.id = x;
        this.first = f;
        this.second = s;
        this.third = t;
        this.fourth = fo;
    }

    /**
     * o is the scope or modifier, o2 the Composer and o3 the boxed changed flags. Cases 0, 1 and
     * the default only cast o3, failing fast on a null or non-Integer. The other cases unpack o3
     * for their skip checks.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int id = this.id;
        // Returned by the default branch when its drawing conditions fail. Case 2 also passes it,
        // together with contentPadding, to c48.T as the base modifier.
        Modifier2 modifier2 = bm4.b;
        // Changed-state bit that cases 2 and 9 OR into the flags when their scope argument differs
        // from the last composition. They OR in 2 when it is the same.
        int i = 4;
        // Sentinel that rememberedValue returns for a slot with nothing stored yet. Each
        // comparison with it marks the first use of that slot.
        ComposerEmpty companion = ComposeDefaults.EMPTY;

        // Result of every case except the default.
        Unit unit = Unit.INSTANCE;
        Object fo = this.fourth;
        Object th = this.third;
        Object s = this.second;
        Object f = this.first;

        switch (id) {
            case 0:
                RobolectricSource robolectricSource = (RobolectricSource) f;

                Modifier2 modifier3 = (Modifier2) s;

                LayoutSource layoutSource = (LayoutSource) th;
                MutableState2 mutableState22 = (MutableState2) fo;
                SourceHolder sourceHolder = (SourceHolder) o;
                Composer composer = (Composer) o2;
                ((Integer) o3).getClass();
                // Remembered with no keys, so this holder is built once, on the first composition.
                // Later values of sourceHolder or mutableState22 do not replace it.
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == companion) {
                    SwitchAction switchAction = new SwitchAction(mutableState22, 6);

                    rememberedValue3 = new SubcomposeLayoutHolder2(sourceHolder, switchAction);
                    composer.updateRememberedValue(rememberedValue3);
                }
                SubcomposeLayoutHolder2 layoutHolder = (SubcomposeLayoutHolder2) rememberedValue3;
                // The second slot wraps the first holder in a reuse policy. It also has no keys,
                // so it stays tied to the layoutHolder built on the first composition.
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == companion) {
                    LazyItemReusePolicy suspendBlock = new LazyItemReusePolicy(layoutHolder);

                    rememberedValue4 = new SubcomposeLayoutHolder(suspendBlock);
                    composer.updateRememberedValue(rememberedValue4);
                }
                SubcomposeLayoutHolder subcomposeHolder = (SubcomposeLayoutHolder) rememberedValue4;
                // f is robolectricSource before the cast, so this branch runs exactly when that
                // source is non-null. The distinct group keys in the two arms keep their slots
                // apart when the source appears or disappears.
                if (f != null) {
                    composer.startGroup(1743490539);
                    composer.startGroup(887527095);
                    // A static scheduler, when set, is used as is and no view is read. Otherwise a
                    // scheduler is taken from, or attached to, the current view.
                    PrefetchScheduler scheduler = RobolectricDetector.robolectricInstance;
                    if (scheduler != null) {
                        composer.startGroup(1345554384);
                    } else {
                        composer.startGroup(1345603457);
                        View view = (View) composer.consume(CompositionLocals.LocalView);
                        // Keyed on the view, so moving to a different view reruns the tag lookup
                        // and may attach another scheduler.
                        boolean y = composer.changed(view);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (y || rememberedValue5 == companion) {
                            // Reuse a scheduler already attached to the view, otherwise attach a new one.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            PrefetchScheduler prefetchScheduler = null;
                            if (tag instanceof PrefetchScheduler) {
                                prefetchScheduler = (PrefetchScheduler) tag;
                            }
                            if (prefetchScheduler == null) {
                                // Storing the new scheduler as a view tag lets later lookups on
                                // the same view find and share it.
                                rememberedValue5 = new PrefetchSchedulerImpl(view);
                                view.setTag(R.id.compose_prefetch_scheduler, rememberedValue5);
                            } else {
                                rememberedValue5 = prefetchScheduler;
                            }
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        scheduler = (PrefetchScheduler) rememberedValue5;
                    }
                    // Closes the scheduler-choice group and the group opened just before it. Both
                    // must close before the effect below, so the nesting matches the starts.
                    composer.endGroup(false);
                    composer.endGroup(false);
                    // The same four values serve as the effect keys and as the keys of the
                    // remembered step. A change in any of them rebuilds the step that is passed
                    // along with those keys.
                    Object[] keys = {robolectricSource, layoutHolder, subcomposeHolder, scheduler};
                    // A single bitwise | is used rather than ||. Every changed call then runs and
                    // records its value in the composer, even after an earlier call has returned
                    // true.
                    boolean keysChanged = composer.changed(robolectricSource) | composer.changedInstance(layoutHolder) | composer.changedInstance(subcomposeHolder) | composer.changedInstance(scheduler);
                    Object rememberedValue42 = composer.rememberedValue();
                    if (keysChanged || rememberedValue42 == companion) {
                        rememberedValue42 = new ReadingStateMachine(robolectricSource, layoutHolder, subcomposeHolder, scheduler, 6);
                        composer.updateRememberedValue(rememberedValue42);
                    }
                    EffectHelpers.runEffects(keys, (SuspendStep) rememberedValue42, composer);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1744076749);
                    composer.endGroup(false);
                }
                int i6 = Constants.value;
                // Adds the prefetch element only when a source exists. If then returns null, the
                // original modifier is kept.
                if (robolectricSource != null) {
                    Modifier2 modifier4 = modifier3.then(new PrefetchStateElement(robolectricSource));
                    Object nullable = modifier4;

                    if (modifier4 == null) {
                        nullable = modifier3;
                    }

                    modifier3 = (Modifier2) nullable;
                }
                // The measure policy is rebuilt when either the holder or layoutSource changes.
                // subcompose then lays out through subcomposeHolder with the possibly extended
                // modifier.
                boolean z3 = composer.changed(layoutHolder) | composer.changed(layoutSource);
                Object rememberedValue6 = composer.rememberedValue();
                if (z3 || rememberedValue6 == companion) {
                    rememberedValue6 = new LazyMeasurePolicy(layoutHolder, layoutSource);
                    composer.updateRememberedValue(rememberedValue6);
                }
                RecomposeKt.subcompose(subcomposeHolder, modifier3, (Function2) rememberedValue6, composer, 8);
                return unit;
            case 1:
                PageRenderer renderer = (PageRenderer) f;
                MutableIntState intState = (MutableIntState) s;
                Function2 function22 = (Function2) th;
                Function2 function23 = (Function2) fo;
                ContentScope contentScope = (ContentScope) o;
                Composer composer2 = (Composer) o2;
                ((Integer) o3).getClass();
                contentScope.getClass();
                // The bar colour is derived from the renderer's surface colour using the 0.96
                // factor. It is recomputed on every composition, so it follows changes to
                // surfaceColor.
                long barColor = HashUtil.scaleFor(0.96f, renderer.surfaceColor);
                ShapeElement shapeElement = SizeModifiers.defaultShape;
                Object rememberedValue7 = composer2.rememberedValue();
                // Created once with no keys and kept for later compositions, whatever intState
                // becomes. It supplies the step that modifierOf combines with the default shape.
                if (rememberedValue7 == companion) {
                    rememberedValue7 = new IntStateHolder(intState, 1);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                // The surface body is a composable lambda remembered under a fixed key. It
                // captures the renderer and both content functions.
                SurfaceLayout.a(ComposeSupport.modifierOf(shapeElement, (SuspendStep) rememberedValue7), null, barColor, 0L, 3.0f, 6.0f, null, ComposeSupport.rememberLambda(-588465630, new ComposableLambda2(renderer, function22, function23, 0), composer2), composer2, 12804102, 74);
                return unit;
            case 2:
                SiteSearchViewModel stateHolderRef = (SiteSearchViewModel) f;
                String str = (String) s;
                Context context = (Context) th;
                ValueState mutableState23 = (MutableState2) fo;
                ComposeModifier contentPadding = (ComposeModifier) o;
                Composer composer3 = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                contentPadding.getClass();
                // contentPadding's change state is filled in only when the caller left bits 1 and
                // 2 clear. In that case the code ORs in 4 if the padding changed and 2 if it did
                // not.
                if ((intValue & 6) == 0) {
                    intValue |= !composer3.changed(contentPadding) ? 2 : i;
                }
                // Example: with o3 = 16 and an unchanged padding, the flags become 16 | 2 = 18,
                // and 18 & 0x13 = 18, so a skip is allowed. A changed padding gives 16 | 4 = 20,
                // and 20 & 0x13 = 16, so the body must run. A skip goes through skipToGroupEnd.
                if (composer3.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // States are checked in the order loading, error, article, so loading hides an
                    // error or article present at the same time. With none of them set, only an
                    // empty group is emitted.
                    if (((SearchResultState) mutableState23.getValue()).loading) {
                        composer3.startGroup(1074875786);
                        // The loading view gets the base modifier combined with contentPadding,
                        // with zero flags.
                        LoadingStates.loading(c48.T(modifier2, contentPadding), composer3, 0, 0);
                        composer3.endGroup(false);
                    } else if (((SearchResultState) mutableState23.getValue()).error != null) {
                        composer3.startGroup(1074878374);
                        String str2 = ((SearchResultState) mutableState23.getValue()).error;
                        // A missing error text falls back to a short message picked by the
                        // language preference. Either text then goes through localizeMessage
                        // before display.
                        if (str2 == null) {
                            str2 = LocaleSettings.prefersEnglish() ? "Couldn't load" : "加载失败";
                        }

                        String localizeMessage = LocalizedStrings.localizeMessage(str2);
                        // The retry action captures the view model and str. It is rebuilt when the
                        // view model instance or str changes.
                        boolean zChanged = composer3.changedInstance(stateHolderRef) | composer3.changed(str);
                        Object rememberedValue8 = composer3.rememberedValue();
                        if (zChanged || rememberedValue8 == companion) {
                            rememberedValue8 = new BatchAction(13, stateHolderRef, str);
                            composer3.updateRememberedValue(rememberedValue8);
                        }
                        // The error view gets the localized text, the remembered retry action and
                        // the same padded modifier as the loading view.
                        LoadingStates.error(localizeMessage, (Function0) rememberedValue8, c48.T(modifier2, contentPadding), composer3, 0, 0);
                        composer3.endGroup(false);
                    } else if (((SearchResultState) mutableState23.getValue()).article != null) {
                        composer3.startGroup(-1038118885);
                        PubMedSearchArticle pubMedSearchArticle = ((SearchResultState) mutableState23.getValue()).article;
                        pubMedSearchArticle.getClass();
                        Modifier2 modifiers2 = c48.T(eu6.c, contentPadding);
                        // Uniform padding of 16 on all four sides of the list content.
                        PaddingValuesImpl padding = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, 16.0f);
                        ru cardStyle = new ru(16.0f, true, new de(23));
                        boolean zChangedInstance2 = composer3.changedInstance(pubMedSearchArticle) | composer3.changedInstance(context) | composer3.changedInstance(stateHolderRef);
                        Object rememberedValue9 = composer3.rememberedValue();
                        // The item content is rebuilt when the article, context or view model
                        // instance changes.
                        if (zChangedInstance2 || rememberedValue9 == companion) {
                            rememberedValue9 = new ArticleClickHandler(pubMedSearchArticle, context, stateHolderRef, 2);
                            composer3.updateRememberedValue(rememberedValue9);
                        }
                        // The remembered item content goes in as the function argument. The other
                        // list options are passed as null or false.
                        ScrollingLists.lazyColumn(modifiers2, null, padding, cardStyle, null, null, false, null, (SuspendStep) rememberedValue9, composer3, 24960, 490);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(-1033953601);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ReadingNote readingNote = (ReadingNote) f;
                AnnotationType annotationType = readingNote.kind;
                SuspendStep suspendStep3 = (SuspendStep) s;
                Function0 supplier = (Function0) th;
                Function0 supplier2 = (Function0) fo;
                FlowLayoutMeasurePolicy rowScope = (FlowLayoutMeasurePolicy) o;
                Composer composer4 = (Composer) o2;
                int i8 = ((Integer) o3).intValue();
                rowScope.getClass();
                // Unlike case 2, rowScope adds no changed bits. The check passes false only when
                // bit 4 is set and bit 0 is clear. For example, i8 = 16 gives 16 & 0x11 = 16 and
                // allows a skip, while i8 = 17 gives 17 and forces the body.
                if (composer4.shouldExecute(i8 & 1, (i8 & 0x11) != 16)) {
                    // The two chips' selected states come from the note's kind. When the kind is
                    // neither of the two, both chips are unselected.
                    boolean z5 = annotationType == AnnotationType.HIGHLIGHT;

                    boolean zChanged3 = composer4.changed(suspendStep3);
                    Object rememberedValue10 = composer4.rememberedValue();
                    if (zChanged3 || rememberedValue10 == companion) {
                        // Both chip actions wrap the same step and are told apart by the last
                        // argument, 0 or 1. Each is rebuilt when the step changes.
                        rememberedValue10 = new AnnotationKindAction(suspendStep3, 0);
                        composer4.updateRememberedValue(rememberedValue10);
                    }
                    Chips.filterChip(z5, (Function0) rememberedValue10, StaticLambdas.highlightLabel, null, false, null, null, null, null, null, null, composer4, 384, 4088);
                    boolean z6 = annotationType == AnnotationType.UNDERLINE;

                    boolean zChanged4 = composer4.changed(suspendStep3);
                    Object rememberedValue11 = composer4.rememberedValue();
                    if (zChanged4 || rememberedValue11 == companion) {
                        rememberedValue11 = new AnnotationKindAction(suspendStep3, 1);
                        composer4.updateRememberedValue(rememberedValue11);
                    }
                    Chips.filterChip(z6, (Function0) rememberedValue11, StaticLambdas.underlineLabel, null, false, null, null, null, null, null, null, composer4, 384, 4088);
                    // The note and delete chips call th and fo directly, without remembering them.
                    // Their labels are remembered lambdas over the note, selected by 0 and 1.
                    Chips.assistChip(supplier, ComposeSupport.rememberLambda(-1966135080, new NoteContent(readingNote, 0), composer4), null, false, StaticLambdas.noteIcon, null, null, null, null, composer4, 24624, 2028);
                    Chips.assistChip(supplier2, ComposeSupport.rememberLambda(-838382591, new NoteContent(readingNote, 1), composer4), null, false, StaticLambdas.deleteIcon, null, null, null, null, composer4, 24624, 2028);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ArticleDetailDto articleDetailDto = (ArticleDetailDto) f;
                Context context2 = (Context) s;
                Function0 supplier3 = (Function0) th;
                LocaleSettings localeSettings2 = (LocaleSettings) fo;
                RowColumnPolicy columnScope = (RowColumnPolicy) o;
                Composer composer5 = (Composer) o2;
                int i9 = ((Integer) o3).intValue();
                columnScope.getClass();
                if (composer5.shouldExecute(i9 & 1, (i9 & 0x11) != 16)) {
                    // The open-text button appears only when httpUrlOrNull accepts fullTextUrl. A
                    // null result emits an empty group under the neighbouring key.
                    String strValidUrlOrNull = CommonUtils.httpUrlOrNull(articleDetailDto.fullTextUrl);
                    if (strValidUrlOrNull == null) {
                        composer5.startGroup(1090986283);
                        composer5.endGroup(false);
                    } else {
                        composer5.startGroup(1090986284);
                        boolean zChangedInstance3 = composer5.changedInstance(context2) | composer5.changed(strValidUrlOrNull);
                        Object rememberedValue12 = composer5.rememberedValue();
                        if (zChangedInstance3 || rememberedValue12 == companion) {
                            rememberedValue12 = new DoiLambda(context2, strValidUrlOrNull, 5);
                            composer5.updateRememberedValue(rememberedValue12);
                        }
                        // The label lambda is remembered under a fixed key and reads the article
                        // and the locale settings.
                        Buttons.button((Function0) rememberedValue12, null, false, null, null, null, null, ComposeSupport.rememberLambda(750647298, new PubmedLinkAction(articleDetailDto, localeSettings2, 3), composer5), composer5, 805306368, 510);
                        composer5.endGroup(false);
                    }

                    boolean z9 = composer5.changedInstance(context2) | composer5.changedInstance(articleDetailDto);
                    Object rememberedValue13 = composer5.rememberedValue();
                    if (z9 || rememberedValue13 == companion) {
                        rememberedValue13 = new FullTextAction(context2, articleDetailDto, 1);
                        composer5.updateRememberedValue(rememberedValue13);
                    }
                    // This button is always shown, whatever the URL and DOI values. Its label is the first commit's
                    // "PubMed" (ConfirmDialogAction 21; the call names it by a shrunk name that is fillMaxWidth here).
                    Buttons.button((Function0) rememberedValue13, null, false, null, null, null, null, new ConfirmDialogAction(21), composer5, 805306368, 510);
                    String doi = articleDetailDto.doi;
                    // A null or blank DOI is turned into null, so blank text never produces a
                    // button.
                    if (doi == null || StringUtils.isBlank(doi)) {
                        doi = null;
                    }
                    if (doi == null) {
                        composer5.startGroup(1091367087);
                        composer5.endGroup(false);
                    } else {
                        composer5.startGroup(1091367088);
                        boolean zChangedInstance4 = composer5.changedInstance(context2) | composer5.changed(doi);
                        Object rememberedValue14 = composer5.rememberedValue();
                        if (zChangedInstance4 || rememberedValue14 == companion) {
                            // Same lambda class as the URL button, but variant 4, carrying the DOI
                            // instead of a URL.
                            rememberedValue14 = new DoiLambda(context2, doi, 4);
                            composer5.updateRememberedValue(rememberedValue14);
                        }
                        Buttons.button((Function0) rememberedValue14, null, false, null, null, null, null, new ConfirmDialogAction(22), composer5, 805306368, 510);
                        composer5.endGroup(false);
                    }
                    // th is optional. A null supplier omits the last button, whose label comes
                    // from the locale settings.
                    if (supplier3 != null) {
                        composer5.startGroup(1091571533);
                        Buttons.button(supplier3, null, false, null, null, null, null, ComposeSupport.rememberLambda(1498706309, new OwnerAction(localeSettings2, 0), composer5), composer5, 805306368, 510);
                        composer5.endGroup(false);
                    } else {
                        composer5.startGroup(1091881936);
                        composer5.endGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Iterable iterable = (List) f;
                Set set = (Set) s;
                SuspendStep suspendStep4 = (SuspendStep) th;
                LocaleSettings localeSettings3 = (LocaleSettings) fo;
                FlowLayoutMeasurePolicy rowScope2 = (FlowLayoutMeasurePolicy) o;
                Composer composer6 = (Composer) o2;
                int i10 = ((Integer) o3).intValue();
                rowScope2.getClass();
                if (composer6.shouldExecute(i10 & 1, (i10 & 0x11) != 16)) {
                    // One chip per topic, selected when the set holds the topic's id. Remembered
                    // slots inside the loop are matched by position, so
                    // changedInstance(topicDefinition) is what rebuilds an action when the list is
                    // reordered or its items change.
                    for (TopicDefinition topicDefinition : (Iterable<TopicDefinition>) iterable) {
                        boolean zContains = set.contains(topicDefinition.id);

                        boolean z10 = composer6.changed(suspendStep4) | composer6.changedInstance(topicDefinition);
                        Object rememberedValue15 = composer6.rememberedValue();
                        if (z10 || rememberedValue15 == companion) {
                            rememberedValue15 = new TopicRefreshTask(suspendStep4, topicDefinition, 0);
                            composer6.updateRememberedValue(rememberedValue15);
                        }
                        // The label lambda reuses one fixed key on every iteration. It captures
                        // the selection state, the topic and the locale.
                        Chips.filterChip(zContains, (Function0) rememberedValue15, ComposeSupport.rememberLambda(-961292295, new TopicChipLambda(zContains, topicDefinition, localeSettings3), composer6), null, false, null, null, null, null, null, null, composer6, 384, 4088);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ArticleDetailDto articleDetailDto2 = (ArticleDetailDto) f;
                List list = (List) s;
                SuspendStep suspendStep5 = (SuspendStep) th;
                LocaleSettings localeSettings4 = (LocaleSettings) fo;
                RowColumnPolicy sectionScope = (RowColumnPolicy) o;
                Composer composer7 = (Composer) o2;
                int i11 = ((Integer) o3).intValue();
                sectionScope.getClass();
                if (composer7.shouldExecute(i11 & 1, (i11 & 0x11) != 16)) {
                    // Keywords are shown as a single text joined with " · ". An empty keyword list
                    // emits only an empty group.
                    if (!articleDetailDto2.keywords.isEmpty()) {
                        composer7.startGroup(1949546065);
                        String strJoin = CollectionUtils.join(articleDetailDto2.keywords, " · ", null, null, null, 62);
                        ComposeText.text(strJoin, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer7.consume(gp7.a)).j, composer7, 0, 0, 131070);
                        composer7.endGroup(false);
                    } else {
                        composer7.startGroup(1949659463);
                        composer7.endGroup(false);
                    }
                    // Runs whatever the keywords are: hz0.b gets a spacing of 8 and a content
                    // lambda over list, step and locale settings.
                    hz0.b(null, new ru(8.0f, true, new de(23)), null, null, 0, 0, ComposeSupport.rememberLambda(-1228215040, new ComposeContentLambda2(list, suspendStep5, localeSettings4, 4), composer7), composer7, 1572912, 61);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Iterable iterable2 = (List) f;
                ArticleListUiState articleListUiState = (ArticleListUiState) s;
                SuspendStep suspendStep6 = (SuspendStep) th;
                LocaleSettings localeSettings5 = (LocaleSettings) fo;
                FlowLayoutMeasurePolicy rowScope3 = (FlowLayoutMeasurePolicy) o;
                Composer composer8 = (Composer) o2;
                int i13 = ((Integer) o3).intValue();
                rowScope3.getClass();
                if (composer8.shouldExecute(i13 & 1, (i13 & 0x11) != 16)) {
                    for (TopicDefinition topicDefinition2 : (Iterable<TopicDefinition>) iterable2) {
                        // The count is the size of the topic's article list, or 0 when the map has
                        // no entry. For example, a topic whose id is absent shows 0.
                        List list2 = (List) articleListUiState.topicArticles.get(topicDefinition2.id);
                        int size = list2 != null ? list2.size() : 0;

                        boolean z12 = composer8.changed(suspendStep6) | composer8.changedInstance(topicDefinition2);
                        Object rememberedValue16 = composer8.rememberedValue();
                        if (z12 || rememberedValue16 == companion) {
                            // Variant 2 of the task, where case 5 uses 0. It is rebuilt when the
                            // step or the topic instance changes.
                            rememberedValue16 = new TopicRefreshTask(suspendStep6, topicDefinition2, 2);
                            composer8.updateRememberedValue(rememberedValue16);
                        }
                        // The chip label carries the count computed above, together with the topic
                        // and the locale.
                        Chips.assistChip((Function0) rememberedValue16, ComposeSupport.rememberLambda(-379880929, new TopicCountLambda(size, topicDefinition2, localeSettings5), composer8), null, false, null, null, null, null, null, composer8, 48, 2044);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ValidHomeNotice validHomeNotice = (ValidHomeNotice) f;
                String str3 = (String) s;
                Function0 supplier4 = (Function0) th;
                ArticleState noticeState = (ArticleState) fo;
                SearchState searchState = (SearchState) o;
                Composer composer9 = (Composer) o2;
                int i14 = ((Integer) o3).intValue();
                searchState.getClass();
                if (composer9.shouldExecute(i14 & 1, (i14 & 0x11) != 16)) {
                    // The date is passed only when the notice state holds a notice. Otherwise the
                    // banner receives null for it.
                    NoticeResult noticeResult = noticeState.notice;
                    AppHelpers.HomeNoticeBanner(validHomeNotice, str3, (ah2) supplier4, null, noticeResult != null ? noticeResult.date : null, (bj2) composer9, 8);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Function2 function24 = (Function2) f;
                InteractionTracker stateSource = (InteractionTracker) s;
                Function3 function32 = (Function3) th;
                Function0 supplier5 = (Function0) fo;
                FieldScope fieldScope = (FieldScope) o;
                Composer composer10 = (Composer) o2;
                int i15 = ((Integer) o3).intValue();
                if ((i15 & 6) == 0) {
                    i15 |= !composer10.changed(fieldScope) ? 2 : i;
                }
                if (composer10.shouldExecute(i15 & 1, (i15 & 0x13) != 18)) {
                    // The label comes from calling the captured composable function with this
                    // composer and zero flags.
                    String str4 = (String) function24.invoke(composer10, 0);
                    // A blank label only logs a warning; rendering continues with it.
                    if (StringUtils.isBlank(str4)) {
                        Logger4.warn("Label must not be blank", null);
                    }
                    // stateSource is only null-checked here. A null value throws before Decorate
                    // runs.
                    stateSource.getClass();
                    // (i15 << 9) & 7168 keeps only bits 10 to 12 of the shifted flags, which are
                    // fieldScope's bits 1 to 3. For example, i15 = 4 gives 2048 and i15 = 2 gives
                    // 1024.
                    LayoutHelpers.textField.Decorate(str4, Boolean.TRUE, fieldScope, function32, supplier5, composer10, (i15 << 9) & 7168);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Map map = (Map) f;
                BookSummary bookSummary = (BookSummary) s;
                SuspendStep suspendStep7 = (SuspendStep) th;
                Function2 function25 = (Function2) fo;
                SearchState searchState2 = (SearchState) o;
                Composer composer11 = (Composer) o2;
                int i16 = ((Integer) o3).intValue();
                searchState2.getClass();
                if (composer11.shouldExecute(i16 & 1, (i16 & 0x11) != 16)) {
                    // Looks up the selection by the book's slug. The title is passed only when
                    // both a selection and its entry exist; otherwise it is null.
                    ReferenceSelection referenceSelection = (ReferenceSelection) map.get(bookSummary.slug);
                    String str5 = null;
                    if (referenceSelection != null) {
                        LivingReferenceEntry livingReferenceEntry = referenceSelection.entry;
                        if (livingReferenceEntry != null) {
                            str5 = livingReferenceEntry.title;
                        }
                    }
                    Function0 supplier6 = null;
                    // Without a selection the open action stays null. With one, it is rebuilt when
                    // the callback, the book or the selection changes.
                    if (referenceSelection == null) {
                        composer11.startGroup(-224677);
                        composer11.endGroup(false);
                    } else {
                        composer11.startGroup(-224676);
                        boolean zChangedInstance5 = composer11.changed(function25) | composer11.changedInstance(bookSummary) | composer11.changedInstance(referenceSelection);
                        Object rememberedValue17 = composer11.rememberedValue();
                        if (zChangedInstance5 || rememberedValue17 == companion) {
                            rememberedValue17 = new TaskDispatcher(function25, bookSummary, referenceSelection);
                            composer11.updateRememberedValue(rememberedValue17);
                        }
                        supplier6 = (Function0) rememberedValue17;
                        composer11.endGroup(false);
                    }
                    boolean zChangedInstance6 = composer11.changed(suspendStep7) | composer11.changedInstance(bookSummary);
                    Object rememberedValue18 = composer11.rememberedValue();
                    if (zChangedInstance6 || rememberedValue18 == companion) {
                        // The download action exists for every book and is keyed only on the step
                        // and the book.
                        rememberedValue18 = new PrefetchHelper(28, suspendStep7, bookSummary);
                        composer11.updateRememberedValue(rememberedValue18);
                    }
                    ReaderUtils2.showDownloadButton(bookSummary, str5, (ah2) supplier6, (ah2) rememberedValue18, (bj2) composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Context context3 = (Context) f;
                ArticleEntity articleEntity2 = (ArticleEntity) s;
                CoroutineScope taskScope = (CoroutineScope) th;
                ThemeColors themeColors2 = (ThemeColors) fo;
                FlowLayoutMeasurePolicy actionScope = (FlowLayoutMeasurePolicy) o;
                Composer composer12 = (Composer) o2;
                int i17 = ((Integer) o3).intValue();
                actionScope.getClass();
                if (composer12.shouldExecute(i17 & 1, (i17 & 0x11) != 16)) {
                    boolean zChangedInstance7 = composer12.changedInstance(context3) | composer12.changedInstance(articleEntity2);
                    Object rememberedValue19 = composer12.rememberedValue();
                    if (zChangedInstance7 || rememberedValue19 == companion) {
                        // The share action is rebuilt when the context or article instance
                        // changes. Its button is always shown.
                        rememberedValue19 = new DispatchProducer(5, context3, articleEntity2);
                        composer12.updateRememberedValue(rememberedValue19);
                    }
                    Buttons.button((Function0) rememberedValue19, null, false, null, null, null, null, StaticLambdas.shareLabel, composer12, 805306368, 510);
                    String url = articleEntity2.fullTextUrl;
                    // Unlike case 4, the URL is only checked for null or blank text, not parsed,
                    // before the open-link button is shown.
                    if (url == null || StringUtils.isBlank(url)) {
                        url = null;
                    }
                    if (url == null) {
                        composer12.startGroup(1374660328);
                        composer12.endGroup(false);
                    } else {
                        composer12.startGroup(1374660329);
                        boolean zChangedInstance8 = composer12.changedInstance(context3) | composer12.changed(url);
                        Object rememberedValue20 = composer12.rememberedValue();
                        if (zChangedInstance8 || rememberedValue20 == companion) {
                            rememberedValue20 = new DoiLambda(context3, url, 5);
                            composer12.updateRememberedValue(rememberedValue20);
                        }
                        Buttons.button((Function0) rememberedValue20, null, false, null, null, null, null, StaticLambdas.openLinkLabel, composer12, 805306368, 510);
                        composer12.endGroup(false);
                    }
                    // Keyed on the article, context, taskScope and themeColors2; a change in any
                    // of them rebuilds the task.
                    boolean zChangedInstance9 = composer12.changedInstance(articleEntity2) | composer12.changedInstance(context3) | composer12.changedInstance(taskScope) | composer12.changed(themeColors2);
                    Object rememberedValue21 = composer12.rememberedValue();
                    if (zChangedInstance9 || rememberedValue21 == companion) {
                        // Here the new task is stored before being assigned, the reverse of the
                        // other branches. Either way the slot and the local hold the same
                        // instance.
                        StateMachineTask stateMachineTask = new StateMachineTask(articleEntity2, context3, taskScope, themeColors2, 2);
                        composer12.updateRememberedValue(stateMachineTask);
                        rememberedValue21 = stateMachineTask;
                    }
                    // Shown regardless of whether the URL exists.
                    Buttons.button((Function0) rememberedValue21, null, false, null, null, null, null, new ConfirmDialogAction(23), composer12, 805306368, 510);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                PageMode viewMode = (PageMode) f;
                BookFormat2 bookFormat2 = (BookFormat2) s;
                EpubPreferences preferences = (EpubPreferences) th;
                SuspendStep suspendStep8 = (SuspendStep) fo;
                FlowLayoutMeasurePolicy rowScope4 = (FlowLayoutMeasurePolicy) o;
                Composer composer13 = (Composer) o2;
                int i18 = ((Integer) o3).intValue();
                rowScope4.getClass();
                if (composer13.shouldExecute(i18 & 1, (i18 & 0x11) != 16)) {
                    // Chip selection follows the current view mode. A mode other than SCROLLING or
                    // PAGINATED selects neither chip.
                    boolean z14 = viewMode == PageMode.SCROLLING;
                    // bookFormat2 is keyed by its ordinal through changedInt, so switching to
                    // another constant rebuilds both actions. The two actions differ only in their
                    // last argument, 0 or 1.
                    boolean zChangedInt4 = composer13.changedInt(bookFormat2.ordinal()) | composer13.changed(preferences) | composer13.changed(suspendStep8);
                    Object rememberedValue22 = composer13.rememberedValue();
                    if (zChangedInt4 || rememberedValue22 == companion) {
                        // A new reference to suspendStep8's invoke is created only when the action
                        // is rebuilt.
                        rememberedValue22 = new ViewModeAction(bookFormat2, preferences, suspendStep8::invoke, 0);
                        composer13.updateRememberedValue(rememberedValue22);
                    }
                    Chips.filterChip(z14, (Function0) rememberedValue22, StaticLambdas.scrollLabel, null, false, null, null, null, null, null, null, composer13, 384, 4088);
                    boolean z15 = viewMode == PageMode.PAGINATED;

                    boolean zChangedInt5 = composer13.changedInt(bookFormat2.ordinal()) | composer13.changed(preferences) | composer13.changed(suspendStep8);
                    Object rememberedValue23 = composer13.rememberedValue();
                    if (zChangedInt5 || rememberedValue23 == companion) {
                        rememberedValue23 = new ViewModeAction(bookFormat2, preferences, suspendStep8::invoke, 1);
                        composer13.updateRememberedValue(rememberedValue23);
                    }
                    Chips.filterChip(z15, (Function0) rememberedValue23, StaticLambdas.pagedLabel, null, false, null, null, null, null, null, null, composer13, 384, 4088);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            default:
                CompositionSize compositionSize = (CompositionSize) f;
                LayoutFlag layoutFlag = (LayoutFlag) s;
                BoundsHolder boundsHolder = (BoundsHolder) th;
                IndexMapper indexMapper2 = (IndexMapper) fo;
                Modifier2 modifier5 = (Modifier2) o;
                Composer composer14 = (Composer) o2;
                ((Integer) o3).getClass();
                // The outer group wraps both branches and is closed just before the return, so
                // every path ends with it closed.
                composer14.startGroup(-84507373);
                // FlagHolder is recreated whenever the local boolean flips. That in turn rebuilds
                // the effect and the draw step, which are keyed on it.
                boolean z16 = ((Boolean) composer14.consume(Locals.LocalBooleanFlag)).booleanValue();
                boolean zChangedBoolean = composer14.changedBoolean(z16);
                Object rememberedValue24 = composer14.rememberedValue();
                if (zChangedBoolean || rememberedValue24 == companion) {
                    rememberedValue24 = new FlagHolder(z16);
                    composer14.updateRememberedValue(rememberedValue24);
                }
                FlagHolder flagHolder = (FlagHolder) rememberedValue24;
                // True for any size other than 16.
                boolean z17 = compositionSize.size != 16L;
                // Drawing is added only when all four conditions hold: the marker state is true,
                // layoutFlag is active, the range is set and the size test passed. The checks run
                // left to right and stop at the first false.
                if ((Boolean) ((LocalScope) (LocalValueSource) composer14.consume(Locals.LocalMarker)).state.getValue() && layoutFlag.isActive() && ColorUtil.isSet(boundsHolder.range) && z17) {
                    composer14.startGroup(-707487962);
                    TextContent content = boundsHolder.content;
                    // A new ColorUtil wraps the range on each composition. It is passed to runOnce
                    // with the content and the flag effect.
                    ColorUtil colorUtil = new ColorUtil(boundsHolder.range);

                    boolean z18 = composer14.changedInstance(flagHolder);
                    Object rememberedValue25 = composer14.rememberedValue();
                    if (z18 || rememberedValue25 == companion) {
                        // The effect is remembered per flag holder, with 10 as its last argument.
                        rememberedValue25 = new FlagEffect(flagHolder, null, 10);
                        composer14.updateRememberedValue(rememberedValue25);
                    }
                    EffectHelpers.runOnce(content, colorUtil, (Function2) rememberedValue25, composer14);
                    // The draw step is rebuilt when any of its five captured values changes, by
                    // instance or by equality as each call shows.
                    boolean z19 = composer14.changedInstance(flagHolder) | composer14.changedInstance(indexMapper2) | composer14.changed(boundsHolder) | composer14.changedInstance(layoutFlag) | composer14.changed(compositionSize);
                    Object rememberedValue26 = composer14.rememberedValue();
                    if (z19 || rememberedValue26 == companion) {
                        rememberedValue26 = new MultiStepLambda(flagHolder, indexMapper2, boundsHolder, layoutFlag, compositionSize, 13);
                        composer14.updateRememberedValue(rememberedValue26);
                    }
                    // Only here does modifier2 take the caller's modifier5. When the conditions
                    // fail, the branch returns bm4.b instead.
                    modifier2 = LayoutBridge.drawWithContent(modifier5, (SuspendStep) rememberedValue26);
                    composer14.endGroup(false);
                } else {
                    composer14.startGroup(-705473241);
                    composer14.endGroup(false);
                }
                composer14.endGroup(false);
                return modifier2;
        }
    }
}

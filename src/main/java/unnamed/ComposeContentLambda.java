/*
 * Packs many small two-argument callbacks into one class: kind picks a branch of G, and first and
 * second are the two values that branch captured. Most branches treat arg1 as a Composer and arg2
 * as an int flag mask, and call Buttons.button, ComposeText.text or similar helpers. Many of them
 * gate that work on composer.S and call composer.V when it returns false. They hand actions and
 * other values to composer.m0 and read them back with composer.P, rebuilding them only when a
 * change is reported or P returns the EMPTY sentinel. Cases 5, 8 and 19 instead take a title and
 * note, two floats, or a target and context. Every branch returns UnitObject.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.List;

import net.lorlavan.knee.KneeApp;
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

public final class ComposeContentLambda implements nh2 {
    /**
     * Chooses the branch of G: 0 to 20 have their own cases, and every other value, negative ones
     * included, runs the default update-button branch.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind; each branch casts it, so a value of the wrong
     * type fails with ClassCastException when G runs, not when the object is built.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first; in case 19 it is the CoroutineScope
     * handed to WebLoadCallback.
     */
    public final Object second;

    public ComposeContentLambda(int tag, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object G(Object arg1, Object arg2) {
        int kind = this.kind;
        // Only case 19 writes this; it stays null there when host.bounds is null, which then keeps
        // both the SinkWithCallback load and applyTheme from running.
        PackedValue resolved = null;
        ComposerEmpty empty = ComposeDefaults.EMPTY;
        // Used as the false arm of the ternaries in cases 2, 3, 4 and 9, which therefore give the
        // same boolean as the plain (changed & 3) != 2 test in the other cases.
        boolean defaultFalse = false;
        UnitObject unit = UnitObject.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ReaderTab tab = (ReaderTab) first;
                SuspendStep step = (SuspendStep) second;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // Worked example: changed = 2 gives S(0, false), changed = 3 gives S(1, true) and
                // changed = 6 gives S(0, false); when S returns false the only call is composer.V.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // isContents, isBookmarks and isNotes all compare the one tab value, so at
                    // most one bar gets true; a tab outside these three gives all three false.
                    boolean isContents = tab == ReaderTab.CONTENTS;
                    boolean stepChanged = composer.f(step);
                    Object action = composer.P();
                    // The stored ReaderTabAction is replaced only when f reports a change in step
                    // or P returns EMPTY; the trailing 5, 6 and 7 are the only difference between
                    // the three actions, which share the same step.
                    if (stepChanged || action == empty) {
                        action = new ReaderTabAction(step, 5);
                        composer.m0(action);
                    }
                    PdfPageComponents.PdfPageTitleBar(isContents, (ah2) action, null, false,
                            StaticLambdas.contentsTitle, 0L, 0L, composer, 24576);
                    boolean isBookmarks = tab == ReaderTab.BOOKMARKS;
                    boolean stepChanged2 = composer.f(step);
                    Object action2 = composer.P();
                    if (stepChanged2 || action2 == empty) {
                        action2 = new ReaderTabAction(step, 6);
                        composer.m0(action2);
                    }
                    PdfPageComponents.PdfPageTitleBar(isBookmarks, (ah2) action2, null, false,
                            StaticLambdas.bookmarksTitle, 0L, 0L, composer, 24576);
                    boolean isNotes = tab == ReaderTab.NOTES;
                    boolean stepChanged3 = composer.f(step);
                    Object action3 = composer.P();
                    if (stepChanged3 || action3 == empty) {
                        action3 = new ReaderTabAction(step, 7);
                        composer.m0(action3);
                    }
                    PdfPageComponents.PdfPageTitleBar(isNotes, (ah2) action3, null, false,
                            StaticLambdas.notesTitle, 0L, 0L, composer, 24576);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                LocalDocumentReaderActivity activity = (LocalDocumentReaderActivity) first;
                AppContainer2 container = (AppContainer2) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                LocalReaderCompanion companion = LocalDocumentReaderActivity.Companion;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The view model is read back from P and is created through ViewModelFactory2
                    // for this activity only when P returns EMPTY; no key is checked, so a later
                    // pass with a different activity keeps the first one.
                    Object viewModel = composer.P();
                    if (viewModel == empty) {
                        ViewModelStores.Companion.getClass();
                        viewModel = ViewModelFactory2.getFactory(activity).get(activity);
                        composer.m0(viewModel);
                    }
                    // rememberLatestValue receives the view model cast to Flow; this state and
                    // pendingState are both handed on to the SwitchLambda below.
                    MutableState2 viewModelState = ReaderHelpers2.rememberLatestValue(
                            (Flow) viewModel, null, composer, 48);
                    MutableState2 pendingState = DefaultValueFactory.observeAsState(
                            activity.pendingNavigation, composer);
                    LocalReaderLaunchRequest request =
                            (LocalReaderLaunchRequest) pendingState.getValue();
                    AppColorScheme scheme;
                    if (request != null) {
                        scheme = request.initialAppColorScheme;
                    } else {
                        scheme = null;
                    }
                    // The key is the ordinal of the requested color scheme, or -1 when there is no
                    // pending request or it carries no scheme, so a move between those cases also
                    // rebuilds the appearance below.
                    boolean schemeChanged = composer.d(scheme == null ? -1 : scheme.ordinal());
                    Object appearanceValue = composer.P();
                    if (schemeChanged || appearanceValue == empty) {
                        // pendingState is read again here rather than reusing request; with no
                        // request or a null scheme the appearance falls back to
                        // AppColorScheme.LIGHT.
                        LocalReaderLaunchRequest request2 =
                                (LocalReaderLaunchRequest) pendingState.getValue();
                        AppColorScheme scheme2;
                        if (request2 == null || (scheme2 = request2.initialAppColorScheme) == null) {
                            scheme2 = AppColorScheme.LIGHT;
                        }
                        appearanceValue = new AppearanceState(scheme2, 2);
                        composer.m0(appearanceValue);
                    }
                    AppearanceState appearance = (AppearanceState) appearanceValue;
                    // The bitwise | makes both f calls run on every pass, where || would skip the
                    // second after a reported change in container.
                    boolean appearanceChanged = composer.f(container) | composer.f(appearance);
                    Object flowValue = composer.P();
                    if (appearanceChanged || flowValue == empty) {
                        AppearancePreferences preferences;
                        // Preference order: the container's appearance settings flow; if the
                        // container, its preferences or their settings are null, a new flow from
                        // MutableStateFlowFactory.create seeded with appearance takes its place.
                        if (container == null
                                || (preferences = container.getAppearancePreferences()) == null
                                || (flowValue = preferences.settings) == null) {
                            flowValue = MutableStateFlowFactory.create(appearance);
                        }
                        composer.m0(flowValue);
                    }
                    // appearance also serves as the default while the chosen flow is observed, so
                    // both the settings path and the fallback path start from the same scheme.
                    MutableState2 appearanceState = DefaultValueFactory.observeAsStateWithDefault(
                            (Flow) flowValue, appearance, null, composer, 0, 2);
                    boolean containerChanged = composer.f(container);
                    Object sessionValue = composer.P();
                    // sessionValue becomes the store's sessionStateView, or null when there is no
                    // container or no session store; the null is passed to m0 as well.
                    if (containerChanged || sessionValue == empty) {
                        SessionStore store;
                        if (container != null && (store = container.getSessionStore()) != null) {
                            sessionValue = store.sessionStateView;
                        } else {
                            sessionValue = null;
                        }
                        composer.m0(sessionValue);
                    }
                    StateFlow article = (StateFlow) sessionValue;
                    FlowSource2 articleState;
                    // Both branches open c0 with their own key and close with p(false), so the
                    // calls pair up whichever path runs; only the non-null branch observes the
                    // session flow.
                    if (article == null) {
                        composer.c0(-1123990992);
                        composer.p(false);
                        articleState = null;
                    } else {
                        composer.c0(-1144636431);
                        articleState = DefaultValueFactory.observeAsState(article, composer);
                        composer.p(false);
                    }
                    // account is null when there is no session flow or its value is null; it joins
                    // container in the key that decides when currentAccountId is read again.
                    AccountState account = articleState != null
                            ? (AccountState) articleState.getValue() : null;
                    boolean containerChanged2 = composer.f(container);
                    boolean accountChanged = composer.f(account) | containerChanged2;
                    Object idValue = composer.P();
                    // The id comes from container.currentAccountId() only when container or
                    // account is reported changed or P returns EMPTY, and is null without a
                    // container.
                    if (accountChanged || idValue == empty) {
                        if (container != null) {
                            idValue = container.currentAccountId();
                        } else {
                            idValue = null;
                        }
                        composer.m0(idValue);
                    }
                    Integer id = (Integer) idValue;
                    // The locale manager is app.languageStore when KneeApp.instance exists and its
                    // store is non-null; in the other two cases
                    // LocaleManager2.Companion.getService() supplies it.
                    KneeApp.Companion.getClass();
                    KneeApp app = KneeApp.instance;
                    LocaleManager2 localeManager;
                    if (app != null) {
                        localeManager = app.languageStore;
                        if (localeManager != null) {
                            if (localeManager == null) {
                                ObjectUtils.throwUninitialized("languageStore");
                                throw null;
                            }
                        } else {
                            localeManager = LocaleManager2.Companion.getService();
                        }
                    } else {
                        localeManager = LocaleManager2.Companion.getService();
                    }
                    // Everything gathered above reaches the shown content only through this
                    // SwitchLambda, wrapped by dm6.M with key 1762015611 and passed alongside
                    // localeManager.
                    ls.show(localeManager, dm6.M(1762015611,
                            new SwitchLambda(viewModelState, appearanceState, activity, container,
                                    id, pendingState),
                            composer), composer, 48);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                CacheSettings settings = (CacheSettings) first;
                PreferenceTarget target = (PreferenceTarget) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultFalse)) {
                    // As in case 1, the bitwise | keeps both h calls running on every pass; the
                    // DispatchProducer is rebuilt when either settings or target is reported
                    // changed.
                    boolean settingsChanged = composer.h(settings) | composer.h(target);
                    Object action = composer.P();
                    if (settingsChanged || action == empty) {
                        action = new DispatchProducer(18, settings, target);
                        composer.m0(action);
                    }
                    Buttons.button((ah2) action, null, false, null, null, null,
                            ComposeUiHelpers.SectionHeaderLambda, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                MutableState2 left = (MutableState2) first;
                MutableState2 right = (MutableState2) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultFalse)) {
                    // No change check runs here: the BlockingRunnable over left and right is built
                    // only when P returns EMPTY.
                    Object action = composer.P();
                    if (action == empty) {
                        action = new BlockingRunnable(left, right, 17);
                        composer.m0(action);
                    }
                    Buttons.button((ah2) action, null, false, null, null, null,
                            StaticLambdas.closeLabel, composer, 805306374, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                String text = (String) first;
                PageRenderer renderer = (PageRenderer) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultFalse)) {
                    // The text color is read from renderer.textColor on every pass; nothing is
                    // stored with m0 in this branch.
                    ComposeText.text(text, null, renderer.textColor, 0L, null, null,
                            0L, null, 0L, 2, false, 1, 0,
                            ((ep7) composer.j(gp7.a)).j,
                            composer, 0, 24960, 110586);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                // Here arg1 is the document title and arg2 the ReadingNote, not a Composer and
                // flags; nothing is drawn, an activity is started instead.
                Context context = (Context) first;
                FlowSource2 state = (MutableState2) second;
                String docTitle = (String) arg1;
                ReadingNote note = (ReadingNote) arg2;
                LocalReaderCompanion companion = LocalDocumentReaderActivity.Companion;
                LocaleManager2.Companion.getClass();
                String localeTag = ((LocaleSettings) LocaleManager2.localeFlow.getValue()).code;
                KneeApp.Companion.getClass();
                Integer integer = ApiClientHolder.get().getVersion();
                List tabs = KneeNavigation.tabs;
                AppColorScheme scheme = ((AppearanceState) state.getValue()).scheme;
                companion.getClass();
                // getClass on context, docTitle or note throws NullPointerException when it is
                // null, so a missing value stops the call before any intent is built.
                context.getClass();
                docTitle.getClass();
                note.getClass();
                // The intent combines the title, the version from ApiClientHolder, the current
                // scheme from state, the note id and the locale code read at this moment.
                context.startActivity(ReaderHelpers2.createReaderIntent(
                        context, docTitle, integer, scheme, note.id, localeTag));
                return unit;
            }
            case 6: {
                DownloadRequest request = (DownloadRequest) first;
                SuspendStep step = (SuspendStep) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                DownloadButton.show(request, step, composer, ChangedFlags.update(1));
                return unit;
            }
            case 7: {
                DeepReadState state = (DeepReadState) first;
                Cleanup cleanup = (Cleanup) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                JsonEncoder.encode(state, cleanup, composer, ChangedFlags.update(1));
                return unit;
            }
            case 8: {
                FloatHolder holder = (FloatHolder) first;
                FlingSpec spec = (FlingSpec) second;
                // arg1 and arg2 are Floats in this case; arg2 is only null-checked.
                float newValue = (Float) arg1;
                ((Float) arg2).getClass();
                // Moves holder.value by the decay of its gap to newValue: value 10 and newValue 30
                // give delta 20 and a new value of 10 plus decay.compute(20), which lands exactly
                // on 30 only if compute returns its input.
                float delta = newValue - holder.value;
                float step = spec.decay.compute(delta);
                holder.value += step;
                return unit;
            }
            case 9: {
                CacheSettings settings = (CacheSettings) first;
                Pair3 pair = (Pair3) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : defaultFalse)) {
                    // As in case 2, both h calls run, and the BatchAction with code 3 is rebuilt
                    // when settings or pair is reported changed.
                    boolean pairChanged = composer.h(settings) | composer.h(pair);
                    Object action = composer.P();
                    if (pairChanged || action == empty) {
                        action = new BatchAction(3, settings, pair);
                        composer.m0(action);
                    }
                    Buttons.button((ah2) action, null, false, null, null, null,
                            StaticLambdas.exportLabel, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) first;
                NoteBackupManager manager = (NoteBackupManager) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The NoteBackupAction holds scope and manager together and is rebuilt when
                    // either is reported changed; the bitwise | keeps both checks running.
                    boolean scopeChanged = composer.h(scope) | composer.h(manager);
                    Object action = composer.P();
                    if (scopeChanged || action == empty) {
                        action = new NoteBackupAction(scope, manager, 0);
                        composer.m0(action);
                    }
                    Buttons.button((ah2) action, null, false, null, null, null,
                            StaticLambdas.saveLabel, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                AppContainer2 container = (AppContainer2) first;
                FlowSource2 flow = (FlowSource2) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Unboxing flow.getValue() throws NullPointerException if the value is null;
                    // false gives an empty group under its own key and no button.
                    if ((Boolean) flow.getValue()) {
                        composer.c0(-1340486015);
                        boolean containerChanged = composer.h(container);
                        Object action = composer.P();
                        // The ServiceFactory2 action depends only on container, so only an h
                        // change in container or EMPTY from P rebuilds it.
                        if (containerChanged || action == empty) {
                            action = new ServiceFactory2(container, 28);
                            composer.m0(action);
                        }
                        Buttons.button((ah2) action, null, false, null, null, null,
                                LibrarySlots.REFRESH_CONTENT, composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.c0(-1340356280);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                AppContainer2 container = (AppContainer2) first;
                Context context = (Context) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The AppContextAction is rebuilt when container or context is reported
                    // changed; both are checked on every pass.
                    boolean containerChanged = composer.h(container) | composer.h(context);
                    Object action = composer.P();
                    if (containerChanged || action == empty) {
                        action = new AppContextAction(container, context, 0);
                        composer.m0(action);
                    }
                    Buttons.button((ah2) action, null, false, null, null, null,
                            TopBarIcons.overflow, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                PubMedSearchUiState state = (PubMedSearchUiState) first;
                ReferenceSearchViewModel viewModel = (ReferenceSearchViewModel) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Flags come from ChangedFlags.update(73) here, and composer is cast to bj2 for
                // this call.
                SearchUiKt.showFilterPanel(state, viewModel, (bj2) composer, ChangedFlags.update(73));
                return unit;
            }
            case 14: {
                FilterSheetState sheet = (FilterSheetState) first;
                ah2 onDismiss = (ah2) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                SearchUiKt.showFilterSheet(sheet, onDismiss, composer, ChangedFlags.update(1));
                return unit;
            }
            case 15: {
                ReferenceSearchViewModel viewModel = (ReferenceSearchViewModel) first;
                FlowSource2 state = (MutableState2) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The clear button exists only while the query has at least one character; an
                    // empty query leaves an empty group under a different key, and a null state
                    // value throws on .query.
                    if (((PubMedSearchUiState) state.getValue()).query.length() > 0) {
                        composer.c0(2143512301);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object action = composer.P();
                        if (viewModelChanged || action == empty) {
                            action = new SearchViewModelAction(viewModel, 1);
                            composer.m0(action);
                        }
                        Buttons.button((ah2) action, null, false, null, null,
                                IconContents.clearIcon, composer, 1572864, 62);
                        composer.p(false);
                    } else {
                        composer.c0(2143736214);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 16: {
                Filter firstFilter = (Filter) first;
                Filter secondFilter = (Filter) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The check icon is shown only when both filters are the same object, compared
                    // with == rather than equals; either way the single p(false) below closes the
                    // group opened in the branch.
                    if (firstFilter == secondFilter) {
                        composer.c0(-1595842348);
                        Icon2.show(MoreIcons.check(), null, null, 0L,
                                composer, 48, 12);
                    } else {
                        composer.c0(2068543777);
                    }
                    composer.p(false);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 17: {
                Modifier2 modifier = (Modifier2) first;
                Cleanup cleanup = (Cleanup) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ReferenceUtils.setContentNode((em4) modifier, (vu0) cleanup, (bj2) composer, ChangedFlags.update(49));
                return unit;
            }
            case 18: {
                DrawableRenderer renderer = (DrawableRenderer) first;
                Drawable drawable = (Drawable) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                renderer.render(drawable, composer, ChangedFlags.update(49));
                return unit;
            }
            case 19: {
                // Here arg1 is the ContentTarget and arg2 the Context; host supplies the active
                // flag, the label, the packed bounds, the mapper and the sink.
                ClassifierHost host = (ClassifierHost) first;
                CoroutineScope scope = (CoroutineScope) second;
                ContentTarget target = (ContentTarget) arg1;
                Context context = (Context) arg2;
                boolean isActive = host.isActive();
                LabelInfo labelInfo = host.getLabelInfo();
                String labelText;
                if (labelInfo != null) {
                    labelText = labelInfo.label;
                } else {
                    labelText = null;
                }
                PackedValue packed = host.bounds;
                if (packed != null) {
                    // Both halves of the packed range are mapped separately and packed again.
                    long packedBits = packed.bits;
                    IndexMapper mapper = host.mapper;
                    // Worked example: bits 0x0000000500000009 map indices 5 and 9 separately; a
                    // lower half of 0x80000000 or more turns negative in the int cast before
                    // mapIndex sees it.
                    long combined = RegexMatcher.combine(
                            mapper.mapIndex((int) (packedBits >> 32)),
                            mapper.mapIndex((int) (packedBits & 0xFFFFFFFFL)));
                    resolved = new PackedValue(combined);
                }
                ResultSink sink = host.sink;
                // The callback is built before the branch, so both paths use the same
                // WebLoadCallback over host, scope and context.
                WebLoadCallback callback = new WebLoadCallback(host, scope, context, 10);
                NullableValueProvider provider = WebSupportConfig.provider;
                // The sink load runs only on API level 28 or later with a label, resolved bounds
                // and a SinkWithCallback sink; otherwise callback.start runs directly, and in both
                // paths applyTheme runs only when label and bounds exist.
                if (Build.VERSION.SDK_INT >= 28 && labelText != null && resolved != null
                        && sink != null && sink instanceof SinkWithCallback) {
                    ((SinkWithCallback) sink).load(target, labelText, resolved.bits, callback);
                    AppTheme.applyTheme(target, context, isActive, labelText, resolved.bits);
                } else {
                    callback.start(target);
                    if (labelText != null && resolved != null) {
                        AppTheme.applyTheme(target, context, isActive, labelText, resolved.bits);
                    }
                }
                return unit;
            }
            case 20: {
                AppearanceState appearance = (AppearanceState) first;
                Cleanup cleanup = (Cleanup) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ThemeHost.apply(appearance, cleanup, composer, ChangedFlags.update(49));
                return unit;
            }
            default: {
                // Any kind not matched above lands here; first must be a Context and second a
                // FlowSource2 holding an UpdateState.
                Context context = (Context) first;
                FlowSource2 state = (FlowSource2) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // A null value matches neither instanceof test and so takes the third branch,
                    // with the enabled-style flag at true.
                    UpdateState value = (UpdateState) state.getValue();
                    // Three branches, each in its own keyed group with its own action code:
                    // CompletedEvent uses 9, UpdateState.Failed 10 and anything else 11.
                    boolean isCompleted = value instanceof CompletedEvent;
                    // All three branches size their button with eu6.a(spacing, 48.0F, 48.0F) and
                    // use a MaintenanceAction over context that is rebuilt only on an h change in
                    // context or EMPTY from P.
                    bm4 spacing = bm4.b;
                    if (isCompleted) {
                        composer.c0(1816996658);
                        boolean contextChanged = composer.h(context);
                        Object action = composer.P();
                        if (contextChanged || action == empty) {
                            action = new MaintenanceAction(context, 9);
                            composer.m0(action);
                        }
                        ah2 supplier = (ah2) action;
                        List messages = LocalizedStrings.MESSAGES;
                        Buttons.button(supplier,
                                eu6.a(spacing, 48.0F, 48.0F), false, null, null, null,
                                UpdateLabels.install, composer, 805306368, 508);
                        composer.p(false);
                    } else if (value instanceof UpdateState.Failed) {
                        composer.c0(1817259445);
                        boolean contextChanged = composer.h(context);
                        Object action = composer.P();
                        if (contextChanged || action == empty) {
                            action = new MaintenanceAction(context, 10);
                            composer.m0(action);
                        }
                        ah2 supplier = (ah2) action;
                        List messages = LocalizedStrings.MESSAGES;
                        Buttons.button(supplier,
                                eu6.a(spacing, 48.0F, 48.0F), false, null, null, null,
                                UpdateLabels.retry, composer, 805306368, 508);
                        composer.p(false);
                    } else {
                        composer.c0(1817633894);
                        // Only a ClearMessage passes false for this flag; every other remaining
                        // message passes true. (ClearMessage is the download in progress: the
                        // button that starts one waits while one runs.)
                        boolean isNotClear = !(value instanceof UpdateState.Downloading);
                        List messages = LocalizedStrings.MESSAGES;
                        Modifier2 modifier = eu6.a(spacing, 48.0F, 48.0F);
                        boolean contextChanged = composer.h(context);
                        Object action = composer.P();
                        if (contextChanged || action == empty) {
                            action = new MaintenanceAction(context, 11);
                            composer.m0(action);
                        }
                        // isNotClear is false only for an UpdateState.Downloading value; it is the
                        // third argument of Buttons.button, where the install and retry branches
                        // pass false outright.
                        Buttons.button((ah2) action, modifier, isNotClear,
                                null, null, null,
                                dm6.M(-499949224,
                                        new ComposeLambdaContent(27, value, context),
                                        composer),
                                composer, 805306368, 504);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the kind and the two captured values as given; nothing is checked until G casts them.
     */
    public ComposeContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

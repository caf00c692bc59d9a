/*
 * Builds one of eight composable UI blocks, picked by mode, from five captured slots and the three
 * invoke arguments: a layout scope, the composer and an int of change bits. Each branch casts the
 * slots to the types its mode expects. It then returns early when the composer says the body need
 * not run, and otherwise emits layout nodes, text, buttons and callbacks. Callbacks are cached in
 * the composer's remembered slots and rebuilt only when their inputs change or the slot is still
 * empty. The constructor used decides which field holds which argument, so a mode only works when
 * built with the constructor whose slot order matches its casts.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Set;

import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.LivingReferenceReaderSettings;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Immutable after construction: every field is final and is only read inside invoke.
 */
public final class ComposeBlockLambda implements Lambda3 {
    /**
     * Selects the invoke branch; 0 to 6 pick their own case and any other value falls through to
     * the reader-scaffold default.
     */
    public final int mode;
    /**
     * The five slots are typed only at use, and each mode casts them differently. For example,
     * state is a ReadingNote in mode 0 but a ViewModelRef in mode 3, so a slot filled for the
     * wrong mode fails with ClassCastException inside invoke.
     */
    public final Object action;
    public final Object callback;
    public final Object context;
    public final Object extra;
    public final Object state;

    /**
     * Fixes mode 3 and stores each argument where case 3 reads it: view model in state, supplier
     * in action, link state in callback, the Android context in context and the locale settings in
     * extra.
     */
    public ComposeBlockLambda(ViewModelRef viewModelRef, Callback0 supplier, MutableState2 mutableState2, Context context, LocaleSettings localeSettings) {
        this.mode = 3;
        this.state = viewModelRef;
        this.action = supplier;
        this.callback = mutableState2;
        this.context = context;
        this.extra = localeSettings;
    }

    @Override // unnamed.Lambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch returns UnitObject.INSTANCE when it finishes normally. The branches that
        // meet an unexpected enum ordinal or list state call Crash.unreachable and return null
        // instead.
        switch (this.mode) {
            // Annotation panel for one reading note: a heading, an optional quote card, optional
            // note text, a row of color swatches, then a further block built from the tag action
            // and the two callbacks.
            case 0:
                ReadingNote readingNote = (ReadingNote) this.state;
                SuspendStep colorAction = (SuspendStep) this.callback;
                SuspendStep tagAction = (SuspendStep) this.context;
                Callback0 primaryAction = (Callback0) this.action;
                Callback0 secondaryAction = (Callback0) this.extra;
                RowColumnPolicy columnScope = (RowColumnPolicy) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ((Integer) obj3).intValue();
                // Dereferencing the scope makes a null scope fail here with NullPointerException
                // before any node is emitted; the other branches use the same call for the same
                // reason.
                columnScope.getClass();
                // The second argument is false only when changed & 17 equals 16. For example,
                // changed = 16 gives false, while 0 or 17 gives true. When the composer declines,
                // the rest of the group is skipped and the method still returns Unit.
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                }
                Modifier2 padding = c48.Y(c48.W(eu6.a, 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28.0f, 7);
                NodeMeasurePolicy columnPolicy = js0.a(new ru(14.0f, true, new de(23)), ec0.y, composer, 6);
                Integer valueOf = Long.hashCode(composer.compoundKeyHash);
                ComposeContext compositionContext = composer.getCompositionContext();
                Modifier2 layoutNode = hz0.x(composer, padding);
                tw0.e.getClass();
                zx0 paintValue = ComposerKeys.applier;
                // Opens the column node: on first insertion a new node is created from the
                // applier, and on later passes the existing node is reused. The properties set
                // below apply to whichever node this is, and it stays open until the
                // endGroup(true) at the end of this branch, so everything emitted in between
                // becomes its child.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(paintValue);
                } else {
                    composer.useNode();
                }
                // Every node in this class sets measure policy, composition context, key hash,
                // init and modifier in this order; the row uses setKeyHash to do the hash and init
                // together. Keep that order when adding a node.
                ComposerUpdate.set(ComposerKeys.measurePolicyKey, composer, columnPolicy);
                ComposerUpdate.set(ComposerKeys.contextKey, composer, compositionContext);
                ComposerUpdate.set(ComposerKeys.hashKey, composer, valueOf);
                ue composeKeyMarker = ComposerKeys.initKey;
                ComposerUpdate.initNode(composer, composeKeyMarker);
                ComposerUpdate.set(ComposerKeys.modifierKey, composer, layoutNode);
                String str2;
                // The heading follows the locale preference, which is read each time the body
                // runs; the other branch holds the non-English heading.
                if (LocaleSettings.prefersEnglish()) {
                    str2 = "Annotation";
                } else {
                    str2 = "\u6807\u6ce8\u64cd\u4f5c";
                }
                o17 nullableValueProvider = gp7.a;
                ComposeText.text(str2, null, 0L, 0L, je2.p, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer.consume(nullableValueProvider)).j, composer, 1572864, 0, 131006);
                // The quote card is emitted only when the note's quote is not blank. Each outcome,
                // including the empty one, opens its own replace group, so the composer can tell
                // the two cases apart across recompositions.
                if (!StringUtils.isBlank(readingNote.quote)) {
                    composer.startReplaceGroup(-1374200670);
                    // The card content is a ContentRenderer in mode 2 that holds the whole note.
                    // Its background comes from palette color r.
                    Cards.card(eu6.a, null, Cards.colors(((ColorPalette) composer.consume(zr0.a)).r, composer, 0), null, LambdaFactory.composable(-1928432269, new ContentRenderer(2, readingNote), composer), composer, 196614, 26);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1373602494);
                    composer.endGroup(false);
                }
                // The note body follows the same rule and group pattern: it is shown only when
                // readingNote.text is not blank.
                if (!StringUtils.isBlank(readingNote.text)) {
                    composer.startReplaceGroup(-1373537332);
                    ComposeText.text(readingNote.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, ((ep7) composer.consume(nullableValueProvider)).k, composer, 0, 24960, 110590);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1373317790);
                    composer.endGroup(false);
                }
                // Opens the swatch row node. It gets one box per note color and is closed by the
                // endGroup(true) right after the loop.
                NodeMeasurePolicy rowPolicy = zg6.a(new ru(16.0f, true, new de(23)), ec0.w, composer, 54);
                int valueOf2 = Long.hashCode(composer.compoundKeyHash);
                ComposeContext compositionContext2 = composer.getCompositionContext();
                bm4 b = bm4.b;
                Modifier2 layoutNode2 = hz0.x(composer, b);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(paintValue);
                } else {
                    composer.useNode();
                }
                ComposerUpdate.set(ComposerKeys.measurePolicyKey, composer, rowPolicy);
                ComposerUpdate.set(ComposerKeys.contextKey, composer, compositionContext2);
                ComposerUpdate.setKeyHash(valueOf2, composer, ComposerKeys.hashKey, composer, composeKeyMarker);
                ComposerUpdate.set(ComposerKeys.modifierKey, composer, layoutNode2);
                // A single replace group wraps the whole loop and is closed just after it, before
                // the row node closes.
                composer.startReplaceGroup(180953312);
                // Walks NoteColor.ALL in its stored order. A swatch is selected when it is the
                // same enum constant as the note's color, compared by identity.
                for (NoteColor noteColor : (Iterable<NoteColor>) NoteColor.ALL) {
                    boolean objectsEqual = readingNote.color == noteColor;
                    noteColor.getClass();
                    int ordinal = noteColor.ordinal();
                    // Starts with the non-English label for ordinal 3, so only the English case
                    // needs an override there. Ordinals 0 to 2 replace it in both languages; for
                    // example, ordinal 2 with English preferred gives "Blue".
                    String str3 = "\u6de1\u7c89";
                    if (ordinal == 0) {
                        if (LocaleSettings.prefersEnglish()) {
                            str3 = "Yellow";
                        } else {
                            str3 = "\u6de1\u9ec4";
                        }
                    } else if (ordinal == 1) {
                        if (LocaleSettings.prefersEnglish()) {
                            str3 = "Green";
                        } else {
                            str3 = "\u6d45\u7eff";
                        }
                    } else if (ordinal == 2) {
                        if (LocaleSettings.prefersEnglish()) {
                            str3 = "Blue";
                        } else {
                            str3 = "\u6d45\u84dd";
                        }
                    } else if (ordinal != 3) {
                        // Any ordinal above 3 has no label here, so the branch reports it as
                        // unreachable and returns null instead of Unit.
                        Crash.unreachable();
                        return null;
                    } else {
                        if (LocaleSettings.prefersEnglish()) {
                            str3 = "Pink";
                        }
                    }
                    // Each swatch box is clipped and bordered with one shared shape and filled
                    // with ColorValue.fromArgb of the enum's stored color value.
                    Modifier2 sized = eu6.l(b, 38.0f);
                    qg6 shape = rg6.a();
                    Modifier2 background = BackgroundModifiers.background(ClipModifiers.clip(sized, shape), ColorValue.fromArgb(noteColor.colorValue), qq6.RECTANGLE);
                    // A selected swatch gets border width 2 and palette color a; the others get
                    // width 1 and palette color A. The palette lookup sits in a replace group per
                    // outcome, closed by the shared endGroup after the if.
                    float borderWidth = objectsEqual ? 2.0f : 1.0f;
                    long borderColor;
                    if (objectsEqual) {
                        composer.startReplaceGroup(1773910553);
                        borderColor = ((ColorPalette) composer.consume(zr0.a)).a;
                    } else {
                        composer.startReplaceGroup(1773911870);
                        borderColor = ((ColorPalette) composer.consume(zr0.a)).A;
                    }
                    composer.endGroup(false);
                    Modifier2 border2 = BorderModifiers.border(background, borderWidth, borderColor, shape);
                    ClickSpec interactionSource = new ClickSpec(3);
                    // The click callback captures colorAction and this color. It is rebuilt when
                    // colorAction or the color's ordinal changed, or when the slot still holds
                    // ComposeDefaults.EMPTY on first composition; otherwise the cached instance is
                    // passed again. Remembered slots are read in call order, so adding, removing
                    // or reordering these lookups shifts which cached object each one receives.
                    boolean changedColor = composer.changed(colorAction) | composer.changed(noteColor.ordinal());
                    Object callback = composer.rememberedValue();
                    if (changedColor || callback == ComposeDefaults.EMPTY) {
                        callback = new PairHolder(0, colorAction, noteColor);
                        composer.updateRememberedValue(callback);
                    }
                    Modifier2 clickable = Clickables.clickable(border2, false, null, interactionSource, (Callback0) callback, 11);
                    // Accessibility semantics carry the localized color name and the selected
                    // flag, cached with the same rebuild rule keyed on that label and flag.
                    boolean changedLabel = composer.changed(str3) | composer.changed(objectsEqual);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedLabel || rememberedValue2 == ComposeDefaults.EMPTY) {
                        rememberedValue2 = new SwatchSemantics(0, str3, objectsEqual);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Modifier2 semantics = SemanticsModifiers.semantics(clickable, false, (SuspendStep) rememberedValue2);
                    // Opens one box node per swatch; the endGroup(true) at the end of the loop
                    // body closes it before the next color starts.
                    yg4 boxConstraintsScope = w90.d(ec0.q, false);
                    int i3 = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext compositionContext3 = composer.getCompositionContext();
                    Modifier2 layoutNode3 = hz0.x(composer, semantics);
                    tw0.e.getClass();
                    zx0 paintValue3 = ComposerKeys.applier;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(paintValue3);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(ComposerKeys.measurePolicyKey, composer, boxConstraintsScope);
                    ComposerUpdate.set(ComposerKeys.contextKey, composer, compositionContext3);
                    ComposerUpdate.set(ComposerKeys.hashKey, composer, i3);
                    ComposerUpdate.initNode(composer, ComposerKeys.initKey);
                    ComposerUpdate.set(ComposerKeys.modifierKey, composer, layoutNode3);
                    // Only the selected swatch draws the check icon, tinted with
                    // ColorValues.SELECTED_MARK; unselected boxes still open and close an empty
                    // group.
                    if (objectsEqual) {
                        composer.startReplaceGroup(-933156623);
                        VectorIcon checkIcon = MoreIcons.check();
                        long j = ColorValues.SELECTED_MARK;
                        Icon2.draw(checkIcon, null, eu6.l(b, 18.0f), j, composer, 3504, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-932878088);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                }
                // Closes the loop's replace group first, then the row node, in the reverse of the
                // order they were opened.
                composer.endGroup(false);
                composer.endGroup(true);
                // The block after the swatches gets a ComposeLambda in mode 3 holding the note,
                // the tag action and both callbacks.
                hz0.b(null, new ru(8.0f, true, new de(23)), new ru(8.0f, true, new de(23)), null, 0, 0, LambdaFactory.composable(1347678811, new ComposeLambda(readingNote, tagAction, primaryAction, secondaryAction, 3), composer), composer, 1573296, 57);
                Spacers.spacer(composer, eu6.e(b, 4.0f));
                // Closes the column node opened at the top of this branch.
                composer.endGroup(true);
                return UnitObject.INSTANCE;
            // Scrolling list driven by documentHolder as its scroll state; its item-building
            // callback depends on the reader action, the selection set and two steps.
            case 1:
                ListScrollState documentHolder = (ListScrollState) this.state;
                ReaderAction1 readerAction12 = (ReaderAction1) this.action;
                Set set = (Set) this.extra;
                SuspendStep suspendStep3 = (SuspendStep) this.callback;
                SuspendStep suspendStep4 = (SuspendStep) this.context;
                RowColumnPolicy articleDetailAction = (RowColumnPolicy) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                articleDetailAction.getClass();
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                }
                ComposeModifier paddingHorizontal = c48.p(0.0f, 8.0f, 1);
                // The action and the set are compared with changedInstance, which checks identity,
                // while the two steps use changed. If any of the four differs, or the slot is
                // empty, a new SelectionAction is built, so a new Set instance forces a new
                // callback even when its contents are equal.
                boolean changed3 = composer2.changedInstance(readerAction12) | composer2.changedInstance(set) | composer2.changed(suspendStep3) | composer2.changed(suspendStep4);
                Object selectionAction = composer2.rememberedValue();
                if (changed3 || selectionAction == ComposeDefaults.EMPTY) {
                    selectionAction = new SelectionAction(readerAction12, set, suspendStep3, suspendStep4, 2);
                    composer2.updateRememberedValue(selectionAction);
                }
                ScrollingLists.lazyColumn(eu6.c, documentHolder, paddingHorizontal, null, null, null, false, null, (SuspendStep) selectionAction, composer2, 390, 504);
                return UnitObject.INSTANCE;
            // Member list screen: contentPadding arrives as the first argument and is applied to
            // either the empty state or the loaded column.
            case 2:
                Callback0 supplier = (Callback0) this.action;
                MutableState2 state = (MutableState2) this.state;
                ViewStateHolder viewStateHolder = (ViewStateHolder) this.callback;
                Function2 itemCallback = (Function2) this.context;
                MutableState2 state2 = (MutableState2) this.extra;
                ComposeModifier contentPadding = (ComposeModifier) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int changed4 = ((Integer) obj3).intValue();
                contentPadding.getClass();

                // When the caller has not said whether contentPadding changed (both bits under
                // mask 6 clear), the composer is asked, and bit 4 is set for changed or bit 2 for
                // unchanged. For example, incoming 16 with unchanged padding becomes 18, and 18 &
                // 19 == 18 makes the check false. Changed padding gives 20, and 20 & 19 == 16
                // keeps it true.
                if ((changed4 & 6) == 0) {
                    changed4 |= !composer3.changed(contentPadding) ? 2 : 4;
                }
                if (!composer3.shouldExecute(changed4 & 1, (changed4 & 19) != 18)) {
                    composer3.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                }
                // The list state is read once. Only EmptyListState (matched with equals) and
                // LoadedListState are handled; any other value closes its group, reports
                // unreachable and returns null.
                MemberListState value = (MemberListState) state.getValue();
                if (ObjectUtils.areEqual(value, EmptyListState.INSTANCE)) {
                    composer3.startReplaceGroup(-2130984030);
                    ComposeWidgets.EmptyState(0, supplier, composer3, c48.T(bm4.b, contentPadding));
                    composer3.endGroup(false);
                } else if (value instanceof LoadedListState) {
                    composer3.startReplaceGroup(-2130977682);
                    Modifier2 fillMax = c48.T(eu6.c, contentPadding);
                    NodeMeasurePolicy columnPolicy2 = js0.a(tu.c, ec0.y, composer3, 0);
                    Integer valueOf3 = Long.hashCode(composer3.compoundKeyHash);
                    ComposeContext compositionContext4 = composer3.getCompositionContext();
                    Modifier2 layoutNode4 = hz0.x(composer3, fillMax);
                    tw0.e.getClass();
                    zx0 paintValue2 = ComposerKeys.applier;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(paintValue2);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUpdate.set(ComposerKeys.measurePolicyKey, composer3, columnPolicy2);
                    ComposerUpdate.set(ComposerKeys.contextKey, composer3, compositionContext4);
                    ComposerUpdate.set(ComposerKeys.hashKey, composer3, valueOf3);
                    ComposerUpdate.initNode(composer3, ComposerKeys.initKey);
                    ComposerUpdate.set(ComposerKeys.modifierKey, composer3, layoutNode4);
                    // The tabs show the current member column. The select callback is a function
                    // reference to ViewStateHolder.selectColumn, rebuilt only when the holder
                    // instance changes.
                    DownloadRequest column = ((MemberState) state2.getValue()).column;
                    boolean changedFlag = composer3.changedInstance(viewStateHolder);
                    Object action = composer3.rememberedValue();
                    if (changedFlag || action == ComposeDefaults.EMPTY) {
                        action = new MemberAction(1, viewStateHolder, ViewStateHolder.class, "selectColumn", "selectColumn(Lnet/lorlavan/knee/ui/member/MemberColumn;)V", 0, 0, 18);
                        composer3.updateRememberedValue(action);
                    }
                    ComposeWidgets.Tabs(column, (SuspendStep) (FunctionReference) action, composer3, 0);

                    // The order of checks sets priority. While the loaded column differs from the
                    // selected one, a spinner replaces everything. Next comes a spinner only if
                    // loading with no items, then a full error view only if an error exists and
                    // there are no items. Otherwise the list is shown, and it also receives
                    // isLoadingMore and errorMessage, so those appear alongside items already
                    // loaded.
                    if (!ObjectUtils.areEqual(viewStateHolder.loadedColumn, viewStateHolder.selectedColumn.getValue())) {
                        composer3.startReplaceGroup(-1227740055);
                        ProgressIndicators.circular(null, composer3, 0, 1);
                        composer3.endGroup(false);
                    } else if (((MemberState) state2.getValue()).isLoading && ((MemberState) state2.getValue()).items.isEmpty()) {
                        composer3.startReplaceGroup(-1227737591);
                        ProgressIndicators.circular(null, composer3, 0, 1);
                        composer3.endGroup(false);
                    } else if (((MemberState) state2.getValue()).errorMessage != null && ((MemberState) state2.getValue()).items.isEmpty()) {
                        composer3.startReplaceGroup(-1227734754);
                        String str4 = ((MemberState) state2.getValue()).errorMessage;
                        String str;
                        if (str4 != null) {
                            str = str4;
                        } else {
                            if (LocaleSettings.prefersEnglish()) {
                                str = "Couldn't load";
                            } else {
                                str = "\u52a0\u8f7d\u5931\u8d25";
                            }
                        }
                        // The message goes through localizeMessage before display. The error
                        // view's callback is a ReaderTabsAction in mode 3 on the holder, rebuilt
                        // only when the holder instance changes.
                        String localized = LocalizedStrings.localizeMessage(str);
                        boolean changedFlag2 = composer3.changedInstance(viewStateHolder);
                        Object action2 = composer3.rememberedValue();
                        if (changedFlag2 || action2 == ComposeDefaults.EMPTY) {
                            action2 = new ReaderTabsAction(3, viewStateHolder);
                            composer3.updateRememberedValue(action2);
                        }
                        LoadingStates.error(localized, (Callback0) action2, null, composer3, 0, 4);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(-1227727269);
                        DownloadRequest column2 = ((MemberState) state2.getValue()).column;
                        List list = ((MemberState) state2.getValue()).items;
                        boolean loadingMore = ((MemberState) state2.getValue()).isLoadingMore;
                        String str5 = ((MemberState) state2.getValue()).errorMessage;
                        // Retry and load-more are function references to the holder's retry() and
                        // loadMore(), each keyed on the holder instance. The item callback pairs
                        // itemCallback with the member state and is rebuilt when either of them
                        // changes.
                        boolean changedFlag3 = composer3.changedInstance(viewStateHolder);
                        Object action3 = composer3.rememberedValue();
                        if (changedFlag3 || action3 == ComposeDefaults.EMPTY) {
                            action3 = new j1(0, viewStateHolder, ViewStateHolder.class, "retry", "retry()V", 0, 0, 24);
                            composer3.updateRememberedValue(action3);
                        }
                        Callback0 retryAction = (Callback0) (Function0) action3;

                        boolean changedFlag4 = composer3.changed(itemCallback) | composer3.changed(state2);
                        Object action4 = composer3.rememberedValue();
                        if (changedFlag4 || action4 == ComposeDefaults.EMPTY) {
                            action4 = new ListAction(12, itemCallback, state2);
                            composer3.updateRememberedValue(action4);
                        }
                        SuspendStep action5 = (SuspendStep) action4;

                        boolean changedFlag5 = composer3.changedInstance(viewStateHolder);
                        Object action6 = composer3.rememberedValue();
                        if (changedFlag5 || action6 == ComposeDefaults.EMPTY) {
                            action6 = new j1(0, viewStateHolder, ViewStateHolder.class, "loadMore", "loadMore()V", 0, 0, 25);
                            composer3.updateRememberedValue(action6);
                        }
                        ComposeWidgets.ListContent(eu6.c, column2, list, loadingMore, str5, retryAction, action5, (Callback0) (Function0) action6, composer3, 6);
                        composer3.endGroup(false);
                    }
                    // Closes the column node, then the LoadedListState replace group.
                    composer3.endGroup(true);
                    composer3.endGroup(false);
                } else {
                    composer3.startReplaceGroup(-2130984461);
                    composer3.endGroup(false);
                    Crash.unreachable();
                    return null;
                }
                return UnitObject.INSTANCE;
            // Toolbar actions: a share button only when the held link is non-null, then an open
            // button that is always present.
            case 3:
                ViewModelRef viewModelRef = (ViewModelRef) this.state;
                Callback0 supplier2 = (Callback0) this.action;
                MutableState2 linkState = (MutableState2) this.callback;
                Context context = (Context) this.context;
                LocaleSettings localeSettings2 = (LocaleSettings) this.extra;
                RowColumnPolicy rowScope = (RowColumnPolicy) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int changed7 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (!composer4.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                }
                ComposeText_Link link = ((LinkHolder) linkState.getValue()).link;
                if (link == null) {
                    composer4.startReplaceGroup(22126785);
                    composer4.endGroup(false);
                } else {
                    composer4.startReplaceGroup(22126786);
                    // The share action is keyed on the context, the link and the locale's ordinal,
                    // so changing the locale setting builds a new action with the new value.
                    boolean changedFlag6 = composer4.changedInstance(context) | composer4.changedInstance(link) | composer4.changed(localeSettings2.ordinal());
                    Object shareAction = composer4.rememberedValue();
                    if (changedFlag6 || shareAction == ComposeDefaults.EMPTY) {
                        shareAction = new ShareAction(context, link, localeSettings2, 12);
                        composer4.updateRememberedValue(shareAction);
                    }
                    Buttons.button((Callback0) shareAction, null, false, null, null, IconContents.shareIcon, composer4, 1572864, 62);
                    composer4.endGroup(false);
                }
                // The open button's callback is an EffectAction in mode 4 on the view model and
                // supplier, rebuilt when the view model instance or the supplier changes.
                boolean changedFlag7 = composer4.changedInstance(viewModelRef) | composer4.changed(supplier2);
                Object effectAction = composer4.rememberedValue();
                if (changedFlag7 || effectAction == ComposeDefaults.EMPTY) {
                    effectAction = new EffectAction(4, viewModelRef, supplier2);
                    composer4.updateRememberedValue(effectAction);
                }
                Buttons.button((Callback0) effectAction, null, false, null, null, IconContents.openIcon, composer4, 1572864, 62);
                return UnitObject.INSTANCE;
            // Library top-bar actions: on the PAPERS tab a button and a dropdown menu bound to a
            // Boolean state are added, and the settings button is always emitted.
            case 4:
                Callback0 supplier3 = (Callback0) this.action;
                MutableState2 sourceTypeState = (MutableState2) this.state;
                MutableState2 mutableState22 = (MutableState2) this.callback;
                ArticleListViewModel articleListViewModel = (ArticleListViewModel) this.context;
                MutableState2 parserState = (MutableState2) this.extra;
                RowColumnPolicy rowScope2 = (RowColumnPolicy) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int changed8 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (!composer5.shouldExecute(changed8 & 1, (changed8 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                }
                if ((LibraryTab) sourceTypeState.getValue() == LibraryTab.PAPERS) {
                    composer5.startReplaceGroup(-1963584124);
                    // Both SwitchAction callbacks are remembered with no change keys. Each is
                    // created only while its slot is empty, that is on first composition, and
                    // reused afterwards.
                    Object action7 = composer5.rememberedValue();
                    if (action7 == ComposeDefaults.EMPTY) {
                        action7 = new SwitchAction(mutableState22, 8);
                        composer5.updateRememberedValue(action7);
                    }
                    Buttons.button((Callback0) action7, null, false, null, null, IconContents.papersIcon, composer5, 1572870, 62);
                    // Menu visibility reads the same Boolean state that the two SwitchAction
                    // callbacks capture. The menu content gets the view model, that state and the
                    // parser state.
                    boolean menuExpanded = ((Boolean) mutableState22.getValue()).booleanValue();
                    Object action8 = composer5.rememberedValue();
                    if (action8 == ComposeDefaults.EMPTY) {
                        action8 = new SwitchAction(mutableState22, 9);
                        composer5.updateRememberedValue(action8);
                    }
                    MenuItems.dropdownMenu(menuExpanded, (Callback0) action8, null, 0L, null, null, null, 0L, 0.0f, LambdaFactory.composable(1362384839, new ComposeContentLambda2(articleListViewModel, mutableState22, parserState, 7), composer5), composer5, 48);
                    composer5.endGroup(false);
                } else {
                    composer5.startReplaceGroup(-1962485701);
                    composer5.endGroup(false);
                }
                // The settings button sits outside the tab check, so it appears on every tab; its
                // test tag "library-settings-button" lets UI tests find it.
                Buttons.button(supplier3, TestTags.tag(bm4.b, "library-settings-button"), false, null, null, IconContents.settingsIcon, composer5, 1572912, 60);
                return UnitObject.INSTANCE;
            // Book header actions: a back button always, and a share button only when a manifest
            // is present.
            case 5:
                Callback0 supplier4 = (Callback0) this.action;
                BookManifest bookManifest = (BookManifest) this.state;
                CoroutineScope taskScope = (CoroutineScope) this.callback;
                Context context2 = (Context) this.context;
                String str6 = (String) this.extra;
                RowColumnPolicy rowScope3 = (RowColumnPolicy) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int changed9 = ((Integer) obj3).intValue();
                rowScope3.getClass();
                if (!composer6.shouldExecute(changed9 & 1, (changed9 & 17) != 16)) {
                    composer6.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                }
                Buttons.button(supplier4, null, false, null, null, IconContents.backIcon, composer6, 1572864, 62);
                if (bookManifest != null) {
                    composer6.startReplaceGroup(814205276);
                    // The share action captures the coroutine scope, the context, the manifest and
                    // the string slot, and is rebuilt when any of them differs.
                    boolean changed10 = composer6.changedInstance(taskScope) | composer6.changedInstance(context2) | composer6.changedInstance(bookManifest) | composer6.changed(str6);
                    Object action9 = composer6.rememberedValue();
                    if (changed10 || action9 == ComposeDefaults.EMPTY) {
                        action9 = new BookShareAction(taskScope, context2, bookManifest, str6);
                        composer6.updateRememberedValue(action9);
                    }
                    Buttons.button((Callback0) action9, null, false, null, null, IconContents.shareIcon, composer6, 1572864, 62);
                    composer6.endGroup(false);
                } else {
                    composer6.startReplaceGroup(815092279);
                    composer6.endGroup(false);
                }
                return UnitObject.INSTANCE;
            // One filter chip per ReaderTab.ALL entry, in order, with the chip for the current tab
            // marked selected.
            case 6:
                ReaderTab themeMode = (ReaderTab) this.state;
                SuspendStep suspendStep6 = (SuspendStep) this.callback;
                List list2 = (List) this.context;
                List list3 = (List) this.action;
                List list4 = (List) this.extra;
                FlowLayoutMeasurePolicy host = (FlowLayoutMeasurePolicy) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int changed11 = ((Integer) obj3).intValue();
                host.getClass();
                if (!composer7.shouldExecute(changed11 & 1, (changed11 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                }
                for (ReaderTab themeMode3 : (Iterable<ReaderTab>) ReaderTab.ALL) {
                    boolean matches = themeMode == themeMode3;
                    // Each chip's click is a PairHolder in mode 22 tying the select step to that
                    // tab, cached per chip and rebuilt when the step or the tab's ordinal changes.
                    // Chip content comes from a SectionContentLambda holding the tab and the three
                    // lists.
                    boolean changed12 = composer7.changed(suspendStep6) | composer7.changed(themeMode3.ordinal());
                    Object selectAction = composer7.rememberedValue();
                    if (changed12 || selectAction == ComposeDefaults.EMPTY) {
                        selectAction = new PairHolder(22, suspendStep6, themeMode3);
                        composer7.updateRememberedValue(selectAction);
                    }
                    Chips.filterChip(matches, (Callback0) selectAction, LambdaFactory.composable(-1268792905, new SectionContentLambda(themeMode3, list2, list3, list4, 13), composer7), null, false, null, null, null, null, null, null, composer7, 384, 4088);
                }
                return UnitObject.INSTANCE;
            // Reader shell: decides from the current route whether a reader page is open, sets the
            // window background, and lays out a scaffold that may show a side rail.
            default:
                LivingReferenceRepository livingReferenceRepository = (LivingReferenceRepository) this.state;
                MutableState2 stateFlowHolder = (MutableState2) this.callback;
                ReaderRepository navigationHost = (ReaderRepository) this.context;
                MutableState2 mutableState23 = (MutableState2) this.action;
                ReaderOptions readerOptions = (ReaderOptions) this.extra;
                BoxConstraintsScope dataHolder = (BoxConstraintsScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int changed13 = ((Integer) obj3).intValue();
                dataHolder.getClass();

                // Applies the same change-bit fill-in as the member list branch, here for the
                // constraints scope.
                if ((changed13 & 6) == 0) {
                    changed13 |= !composer8.changed(dataHolder) ? 2 : 4;
                }
                if (!composer8.shouldExecute(changed13 & 1, (changed13 & 19) != 18)) {
                    composer8.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                }
                // The route comes from the held RouteEntry; a null entry or destination leaves it
                // null, which matches none of the reader routes.
                RouteEntry readerLocation = (RouteEntry) stateFlowHolder.getValue();

                String route = null;
                if (readerLocation != null) {
                    NavigationDestination navController = readerLocation.destination;
                    if (navController != null) {
                        route = (String) navController.route;
                    }
                }
                // The chapter reader route must match exactly, including its query template.
                boolean contains = ObjectUtils.areEqual(route, "book/{workSlug}/chapters/{slug}?sectionId={sectionId}");

                // Any of these three article templates also counts as a reader page. For example,
                // "deep_read/{id}" gives contains false and contains2 true, so shouldSync is true.
                Iterable iterable = (Iterable) ListFactory.listOf(new String[]{"article/{id}", "deep_reads/article/{id}", "deep_read/{id}"});
                RouteEntry readerLocation2 = (RouteEntry) stateFlowHolder.getValue();
                String route2 = null;
                if (readerLocation2 != null) {
                    NavigationDestination navController2 = readerLocation2.destination;
                    if (navController2 != null) {
                        route2 = (String) navController2.route;
                    }
                }
                boolean contains2 = CollectionUtils.contains(iterable, route2);
                boolean shouldSync = contains || contains2;

                // Reader settings are collected as state, so a settings change recomposes this
                // block. The palette is resolved in dark form when the luminance of the theme
                // background is below 0.5.
                MutableState2 collectedState = ComposeUtils.collectAsState(livingReferenceRepository.getSettings(), composer8);
                long backgroundColor2 = ((ColorPalette) composer8.consume(zr0.a)).n;
                ReaderPalette palette = ReaderThemeKt.resolveTheme((LivingReferenceReaderSettings) collectedState.getValue(), ColorValue.luminance(backgroundColor2) < 0.5f);
                // Only the chapter route swaps in the palette's background; article routes and all
                // others keep theme color n.
                if (contains) {
                    backgroundColor2 = ReaderPalette.resolve(palette.backgroundColor);
                }
                Activity activity = (Activity) composer8.consume(ActivityLocal.LOCAL);
                View currentView = (View) composer8.consume(CompositionLocals.LocalView);
                // A new ViewAction is built when the activity, the chosen background or the
                // current view changes, and it is handed to the disposable effect.
                boolean activityChanged = composer8.changedInstance(activity) | composer8.changed(backgroundColor2) | composer8.changedInstance(currentView);
                Object viewAction = composer8.rememberedValue();
                if (activityChanged || viewAction == ComposeDefaults.EMPTY) {
                    viewAction = new ViewAction(activity, backgroundColor2, currentView);
                    composer8.updateRememberedValue(viewAction);
                }
                Effects.DisposableEffect((Callback0) viewAction, composer8);

                // The rail is shown only off reader routes and when maxWidth is at least 840 and
                // maxHeight (converted to dp) is at least 480; an unbounded height counts as
                // infinite and passes. For example, 900 by 600 gives true, while 900 by 400 or 700
                // by 900 gives false, and any reader route gives false at every size.
                boolean showRail = false;
                if (!shouldSync) {
                    float maxWidth = dataHolder.getMaxWidth();
                    float maxHeight;
                    gi1 density = dataHolder.density;
                    long constraints = dataHolder.constraints;

                    if (Constraints.hasBoundedHeight(constraints)) {
                        maxHeight = density.toDp(Constraints.maxHeight(constraints));
                    } else {
                        maxHeight = Float.POSITIVE_INFINITY;
                    }
                    NullableValueProvider scaffoldLocal = ScaffoldKeys.LOCAL;
                    if (maxWidth >= 840.0f && maxHeight >= 480.0f) {
                        showRail = true;
                    }
                }

                ComposerDefaults.applyDefaults(0, composer8);
                // The body slot gets the rail and sync flags with the navigation host and the
                // route state. The other composable slot gets the rail flag, the repository, the
                // route state, the remaining state and the reader options. The scaffold background
                // is the same color given to the effect.
                Scaffolds.scaffold(null, null, LambdaFactory.composable(21180589, new ReaderBody(showRail, shouldSync, navigationHost, stateFlowHolder), composer8), null, null, 0, backgroundColor2, 0L, null, LambdaFactory.composable(107395831, new ReaderAction(showRail, navigationHost, livingReferenceRepository, stateFlowHolder, mutableState23, readerOptions), composer8), composer8, 805306752, 443);
                return UnitObject.INSTANCE;
        }
    }

    /**
     * When the first argument's static type is Callback0, Java picks this overload over the
     * all-Object one. It stores that argument in action and fills state, callback, context and
     * extra in that order, which is how modes 2, 4 and 5 read their slots.
     */
    public ComposeBlockLambda(Callback0 supplier, Object object, Object obj3, Object obj4, Object obj5, int mode) {
        this.mode = mode;
        this.action = supplier;
        this.state = object;
        this.callback = obj3;
        this.context = obj4;
        this.extra = obj5;
    }

    /**
     * Fixes mode 1; the set goes to extra and the two steps go to callback and context, matching
     * case 1's casts.
     */
    public ComposeBlockLambda(ListScrollState documentHolder, ReaderAction1 readerAction1, Set set, SuspendStep suspendStep, SuspendStep suspendStep2) {
        this.mode = 1;
        this.state = documentHolder;
        this.action = readerAction1;
        this.extra = set;
        this.callback = suspendStep;
        this.context = suspendStep2;
    }

    /**
     * All-Object overload: fills state, callback, context, action and extra in that order,
     * matching modes 0 and 6 and the default branch. A caller whose first argument is statically a
     * Callback0 gets the other constructor and a different slot order.
     */
    public ComposeBlockLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int mode) {
        this.mode = mode;
        this.state = obj;
        this.callback = obj2;
        this.context = obj3;
        this.action = obj4;
        this.extra = obj5;
    }
}

/*
 * Lays out the reading screen for a living reference entry as a modal drawer. The drawer sheet and
 * the main chapter pane share one detail view. Each composition reads the fold feature, the
 * density and the window size. It decides whether the space fits two panes: wide and tall enough,
 * or split by a vertical hinge. From the hinge position it derives the drawer and pane widths.
 * Handlers and effects are kept in composer slots keyed on the values they capture, and most
 * fields pass unchanged to the detail and chapter content objects.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;
import java.util.Set;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Implemented as a three-argument function so it can serve as layout content: invoke receives the
 * constraints scope, the composer and the changed-flags integer.
 */
public final class LivingReferenceScreenContent implements Function3 {
    /**
     * Its stateMachine is the drawer's anchored state, read to decide whether the drawer is open
     * or moving, and the holder itself is a key for every remembered handler below.
     */
    public final NavigationStateHolder navigationState;
    /**
     * Scope captured by the remembered handlers and the detail step, so they can launch coroutines
     * from event callbacks.
     */
    public final CoroutineScope launchScope;
    /**
     * Holds a Boolean: two panes are shown only when this is true and the available space also
     * qualifies.
     */
    public final MutableState2 enabledState;
    /**
     * Together with the pane decision, these three key the remembered DetailNavigationStep, which
     * is rebuilt whenever any of them changes.
     */
    public final CacheOptions cacheOptions;
    public final String label;
    public final SuspendStep step;
    /**
     * The fields from bundle through themeColors are passed to the detail content, and several of
     * them, such as entry, sections and scrollState, also go to the chapter scaffold.
     */
    public final LivingReferenceBundle bundle;
    public final LivingReferenceEntry entry;
    public final String title;
    public final LocaleSetting localeSetting;
    public final MutableState2 actions;
    public final List sections;
    public final Integer position;
    public final MutableState2 scrollState;
    public final MutableState2 selectionState;
    public final NotesWebBridge notesBridge;
    public final MutableState2 favoriteState;
    public final Set highlights;
    public final LivingReferenceRepository repository;
    public final long timestamp;
    public final Context context;
    public final MutableState2 titleState;
    public final MutableState2 sourceState;
    public final MutableState2 noteState;
    public final MutableState2 readState;
    public final MutableState2 fontState;
    public final MutableState2 errorState;
    public final MutableState2 strings;
    public final ThemeColors themeColors;
    /**
     * From here on, fields are used only by the chapter scaffold.
     */
    public final ContentOptions contentOptions;
    public final NoArgFunction pageSupplier;
    public final MutableState2 connectivity;
    public final String keyword;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final String secondText;
    public final MutableState2 pageState;
    public final MutableState2 sectionState;
    public final MutableState2 visibleState;
    public final SuspendStep stepKey;
    public final String thirdText;
    public final MutableState2 provider;
    public final List tags;
    public final boolean isCollapsed;
    public final MutableState2 tintStyle;
    public final MutableState2 borderStyle;
    public final SuspendStep overlayKey;
    public final String fourthText;
    public final long id;
    public final MutableState2 animation;

    /**
     * Only stores its arguments; all work happens in invoke, which runs on each composition of
     * this content.
     */
    public LivingReferenceScreenContent(final NavigationStateHolder navigationState,
                                  final CoroutineScope launchScope,
                                  final MutableState2 enabledState,
                                  final CacheOptions cacheOptions,
                                  final String label,
                                  final SuspendStep step,
                                  final LivingReferenceBundle bundle,
                                  final LivingReferenceEntry entry,
                                  final String title,
                                  final LocaleSetting localeSetting,
                                  final MutableState2 actions,
                                  final List sections,
                                  final Integer position,
                                  final MutableState2 scrollState,
                                  final MutableState2 selectionState,
                                  final NotesWebBridge notesBridge,
                                  final MutableState2 favoriteState,
                                  final Set highlights,
                                  final LivingReferenceRepository repository,
                                  final long timestamp,
                                  final Context context,
                                  final MutableState2 titleState,
                                  final MutableState2 sourceState,
                                  final MutableState2 noteState,
                                  final MutableState2 readState,
                                  final MutableState2 fontState,
                                  final MutableState2 errorState,
                                  final MutableState2 strings,
                                  final ThemeColors themeColors,
                                  final ContentOptions contentOptions,
                                  final NoArgFunction pageSupplier,
                                  final MutableState2 connectivity,
                                  final String keyword,
                                  final boolean flagOne,
                                  final boolean flagTwo,
                                  final String secondText,
                                  final MutableState2 pageState,
                                  final MutableState2 sectionState,
                                  final MutableState2 visibleState,
                                  final SuspendStep stepKey,
                                  final String thirdText,
                                  final MutableState2 provider,
                                  final List tags,
                                  final boolean isCollapsed,
                                  final MutableState2 tintStyle,
                                  final MutableState2 borderStyle,
                                  final SuspendStep overlayKey,
                                  final String fourthText,
                                  final long id,
                                  final MutableState2 animation) {
        this.navigationState = navigationState;
        this.launchScope = launchScope;
        this.enabledState = enabledState;
        this.cacheOptions = cacheOptions;
        this.label = label;
        this.step = step;
        this.bundle = bundle;
        this.entry = entry;
        this.title = title;
        this.localeSetting = localeSetting;
        this.actions = actions;
        this.sections = sections;
        this.position = position;
        this.scrollState = scrollState;
        this.selectionState = selectionState;
        this.notesBridge = notesBridge;
        this.favoriteState = favoriteState;
        this.highlights = highlights;
        this.repository = repository;
        this.timestamp = timestamp;
        this.context = context;
        this.titleState = titleState;
        this.sourceState = sourceState;
        this.noteState = noteState;
        this.readState = readState;
        this.fontState = fontState;
        this.errorState = errorState;
        this.strings = strings;
        this.themeColors = themeColors;
        this.contentOptions = contentOptions;
        this.pageSupplier = pageSupplier;
        this.connectivity = connectivity;
        this.keyword = keyword;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.secondText = secondText;
        this.pageState = pageState;
        this.sectionState = sectionState;
        this.visibleState = visibleState;
        this.stepKey = stepKey;
        this.thirdText = thirdText;
        this.provider = provider;
        this.tags = tags;
        this.isCollapsed = isCollapsed;
        this.tintStyle = tintStyle;
        this.borderStyle = borderStyle;
        this.overlayKey = overlayKey;
        this.fourthText = fourthText;
        this.id = id;
        this.animation = animation;
    }

    /**
     * Runs one composition pass. It works out the pane decision and the drawer sizes from the box
     * constraints and window, remembers the handlers, then emits the modal drawer. When the
     * composer allows skipping, it jumps to the group end instead.
     */
    @Override
    public final Object invoke(final Object scope,
                             final Object composer,
                             final Object flags) {
        FoldOcclusion fullOcclusion = FoldOcclusion.FULL;
        NavigationStateHolder navigation = navigationState;
        // Anchored drawer state whose target, dragging and positions values decide below whether
        // the single-pane drawer counts as open.
        DraggableAnchorsState drawerState = navigation.stateMachine;
        BoxConstraintsScope boxWithConstraints = (BoxConstraintsScope) scope;
        GroupComposer composer2 = (GroupComposer) composer;
        int value = (Integer) flags;

        // getClass throws if the scope is null, so a null scope fails here rather than deep in the
        // layout math.
        boxWithConstraints.getClass();
        int changedFlags = value;
        // When the caller has not yet said whether the scope changed (bits 0x6 clear), the
        // composer is asked, and 0x4 is recorded for changed or 0x2 for unchanged.
        if ((value & 0x6) == 0) {
            changedFlags |= composer2.changed(boxWithConstraints) ? 0x4 : 0x2;
        }
        // The value passed on is false only when bits 0x13 read exactly 0x12, meaning the scope is
        // known unchanged and bit 0x1 is clear. Any other pattern gives true, so the body runs.
        boolean skip = (changedFlags & 0x13) == 0x12 ? false : true;
        if (composer2.shouldExecute(changedFlags & 0x1, skip)) {
            FoldFeature windowInsets = (FoldFeature) composer2.consume(FoldFeatureLocals.feature);
            gi1 density = (gi1) composer2.consume(UiLocals.density);
            LazyWindowInfo dynamicIslands = (LazyWindowInfo) ((ScreenInfo) composer2.consume(UiLocals.windowInfo));
            // The window size state is made lazily on first read, seeded with the provider's
            // value, or with PackedSize.ZERO if there is no provider or it returns null.
            if (dynamicIslands.sizeState == null) {
                NoArgFunction supplier = dynamicIslands.sizeProvider;
                PackedSize value2;
                if (supplier == null || (value2 = (PackedSize) supplier.invoke()) == null) {
                    value2 = PackedSize.ZERO;
                }
                dynamicIslands.sizeState = StateFactory.createState(value2);
                // Dropping the provider makes later passes reuse the state instead of calling the
                // provider again.
                dynamicIslands.sizeProvider = null;
            }
            ParcelableSnapshotState islandSize = dynamicIslands.sizeState;
            islandSize.getClass();
            // the width sits in the upper 32 bits of the packed size
            int widthPx = (int) (((PackedSize) islandSize.getValue()).packed >> 32);
            // Example: a packed value whose upper half is 1080 gives widthPx 1080, which is then
            // converted to dp with the current density.
            float islandWidth = density.intToDp(widthPx);
            Object obj = composer2.rememberedValue();
            ComposerEmpty companion = ComposeDefaults.EMPTY;
            // The holder is created only on the first pass, while the slot is still empty, and is
            // reused afterwards so its value survives recomposition.
            if (obj == companion) {
                obj = new FloatHolder(0.0f);
                composer2.updateRememberedValue(obj);
            }

            // Offset subtracted from the fold's pixel edges before they are converted. It starts
            // at 0, and the same holder goes to the chapter scaffold.
            FloatHolder durationScale = (FloatHolder) obj;

            DpValue displayCutoutLeft;
            // Fold edges are taken in pixels, shifted by the holder's offset and converted to dp.
            // With no fold feature both edges stay null, and every fold-based flag below stays
            // false.
            if (windowInsets != null) {
                float left = density.floatToDp(windowInsets.bounds.toRect().left - durationScale.get());
                displayCutoutLeft = new DpValue(left);
            } else {
                displayCutoutLeft = null;
            }

            DpValue displayCutoutRight;
            if (windowInsets != null) {
                float right = density.floatToDp(windowInsets.bounds.toRect().right - durationScale.get());
                displayCutoutRight = new DpValue(right);
            } else {
                displayCutoutRight = null;
            }

            boolean largeLeftSafeInset = false;
            // A fold counts only if it is vertical and either reports itself as separating or,
            // failing that, has non-zero width and height, which maps to full occlusion.
            if (ObjectUtils.areEqual(windowInsets != null ? windowInsets.orientation() : null, FoldOrientation.VERTICAL)) {
                boolean separating = true;
                if (!windowInsets.isSeparating()) {
                    FeatureBounds insets = windowInsets.bounds;
                    separating = (insets.width() != 0 && insets.height() != 0 ? fullOcclusion : FoldOcclusion.NONE) == fullOcclusion;
                }
                // The fold must also lie strictly inside the box: left edge above 0 dp and right
                // edge below the box's max width.
                largeLeftSafeInset = separating
                        && displayCutoutLeft != null
                        && displayCutoutRight != null
                        && DpValue.compare(displayCutoutLeft.value, 0.0f) > 0
                        && DpValue.compare(displayCutoutRight.value, boxWithConstraints.getMaxWidth()) < 0;
            }
            // Hinge layout needs a counted fold with at least 240 dp to its left and 360 dp to its
            // right. Example: in an 800 dp box, a fold from 300 to 310 dp leaves 300 and 490, so
            // it holds; a fold from 200 to 210 does not.
            boolean hasRightDisplayCutoutInset = largeLeftSafeInset
                    && DpValue.compare(displayCutoutLeft.value, 240.0f) >= 0
                    && DpValue.compare((boxWithConstraints.getMaxWidth() - displayCutoutRight.value), 360.0f) >= 0;
            gi1 density2 = boxWithConstraints.density;
            long constraints = boxWithConstraints.constraints;
            // Unbounded height counts as infinite, so it always passes the 480 dp check.
            float maxHeight = ConstraintsMath.hasBoundedHeight(constraints) ? density2.intToDp(ConstraintsMath.maxHeight(constraints)) : Float.POSITIVE_INFINITY;
            // Two panes fit when the height is at least 480 dp and either the box is at least 680
            // dp wide, or the window is at least 680 dp and the box at least 640 dp. This is ruled
            // out when a counted fold splits the box, unless the hinge layout holds. Example: a
            // 650 by 500 dp box in a 700 dp window qualifies; a 600 dp box does not.
            boolean isLargeRightSafeInset = (DpValue.compare(maxHeight, 480.0f) >= 0 && (
                    DpValue.compare(boxWithConstraints.getMaxWidth(), 680.0f) >= 0
                            || DpValue.compare(islandWidth, 680.0f) >= 0 && DpValue.compare(boxWithConstraints.getMaxWidth(), 640.0f) >= 0
            ) && !largeLeftSafeInset)
                    || hasRightDisplayCutoutInset;
            MutableState2 enabledState = this.enabledState;
            // The user toggle only narrows the choice; it cannot turn on two panes in space that
            // does not qualify.
            boolean twoPaneEnabled = isLargeRightSafeInset && ((Boolean) enabledState.getValue()).booleanValue();
            final Boolean twoPaneEnabledSnapshot = twoPaneEnabled;

            // The effect object is rebuilt when the pane decision or the navigation holder
            // changes, and the launched effect is keyed by the decision.
            boolean effectKeysChanged = composer2.changedFlag(twoPaneEnabled) | composer2.changed(navigation);
            Object effect = composer2.rememberedValue();
            if (effectKeysChanged || effect == companion) {
                effect = new KeyedEffect(twoPaneEnabled, navigation, null);
                composer2.updateRememberedValue(effect);
            }
            Effects.launchedEffect((EffectBlock) effect, composer2, twoPaneEnabledSnapshot);

            // Drawer sheet width is the box width less 32 dp, clamped to 0 through 340 dp.
            // Example: 360 gives 328, 400 gives 340, and 20 gives 0.
            DpValue dragFallback = new DpValue(boxWithConstraints.getMaxWidth() - 32.0f);
            DpValue endDrawerMinWidth = new DpValue(0.0f);
            DpValue endDrawerMaxWidth = new DpValue(340.0f);
            if (endDrawerMinWidth.compareTo(endDrawerMaxWidth) > 0) {
                ExceptionThrower.throwIllegalArgumentFormattedChar("Cannot coerce value to an empty range: maximum ", endDrawerMaxWidth, " is less than minimum ", endDrawerMinWidth, 46);
                return null;
            }
            if (dragFallback.compareTo(endDrawerMinWidth) < 0) {
                dragFallback = endDrawerMinWidth;
            } else if (dragFallback.compareTo(endDrawerMaxWidth) > 0) {
                dragFallback = endDrawerMaxWidth;
            }

            // Only in single-pane mode does the drawer count for back handling: it is open when
            // its target or drag state is Open or when anchor positions are set.
            boolean swipeOpenEnabled = !isLargeRightSafeInset && (((NavigationState) drawerState.target.getValue()) == NavigationState.Open || ((NavigationState) drawerState.dragging.getValue()) == NavigationState.Open || drawerState.positions.getValue() != null);

            CoroutineScope drawerScope = this.launchScope;
            // Rebuilt whenever the scope or navigation holder it captures changes, so it acts on
            // the current ones.
            boolean scrimKeysChanged = composer2.changedInstance(drawerScope) | composer2.changed(navigation);
            Object scrimClickHandler = composer2.rememberedValue();
            if (scrimKeysChanged || scrimClickHandler == companion) {
                scrimClickHandler = new ScrimClickHandler(drawerScope, navigation);
                composer2.updateRememberedValue(scrimClickHandler);
            }

            // Back presses are routed to the remembered handler only while swipeOpenEnabled is
            // true.
            BackPressHandler.register(swipeOpenEnabled, (NoArgFunction) scrimClickHandler, composer2, 0);

            float drawerMaxMidWidth;
            // With the hinge layout, the side pane spans exactly the area left of the fold.
            // Otherwise it is 252 dp below a 760 dp box and 280 dp from 760 up.
            if (hasRightDisplayCutoutInset) {
                drawerMaxMidWidth = displayCutoutLeft.value;
            } else {
                float drawerMaxMidWidthThreshold;
                if (DpValue.compare(boxWithConstraints.getMaxWidth(), 760.0f) < 0) {
                    drawerMaxMidWidthThreshold = 252.0f;
                } else {
                    drawerMaxMidWidthThreshold = 280.0f;
                }

                drawerMaxMidWidth = drawerMaxMidWidthThreshold;
            }

            float drawerMaxFullContentWidth2;
            // Hinge width is the right edge minus the left edge, floored at 0 dp, and is 1 dp
            // without the hinge layout. Example: a fold from 300 to 310 gives 10.
            if (hasRightDisplayCutoutInset) {
                float drawerMinWidth = displayCutoutRight.value
                        - displayCutoutLeft.value;
                DpValue endDrawerMinWidth2 = new DpValue(drawerMinWidth);
                DpValue endDrawerMaxWidth2 = new DpValue(0.0f);
                drawerMaxFullContentWidth2 = (endDrawerMinWidth2.compareTo(endDrawerMaxWidth2) < 0 ? endDrawerMaxWidth2 : endDrawerMinWidth2).value;
            } else {
                drawerMaxFullContentWidth2 = 1.0f;
            }

            float drawerMaxFullContentWidth3;
            // Applies when a counted fold splits the box but the hinge layout fails. If more room
            // lies right of the fold than left of it, this takes the fold's right edge; otherwise
            // it is 0. Example: box 800, fold from 200 to 210: 590 exceeds 200, so the value is
            // 210.
            if (largeLeftSafeInset && !hasRightDisplayCutoutInset && DpValue.compare(boxWithConstraints.getMaxWidth() - displayCutoutRight.value, displayCutoutLeft.value) > 0) {
                drawerMaxFullContentWidth3 = displayCutoutRight.value;
            } else {
                drawerMaxFullContentWidth3 = 0.0f;
            }

            float composerFlagsLong;
            // Covers the other side once the previous value is 0: the width from the fold's left
            // edge to the box's end. Example: box 800, fold from 600 to 610: 190 does not exceed
            // 600, so this is 200.
            if (largeLeftSafeInset && !hasRightDisplayCutoutInset && DpValue.equal(drawerMaxFullContentWidth3, 0.0f)) {
                composerFlagsLong = boxWithConstraints.getMaxWidth() - displayCutoutLeft.value;
            } else {
                composerFlagsLong = 0.0f;
            }

            // The mode 0 handler goes to the chapter scaffold as the two-pane toggle. It and the
            // mode 1 handler below share the same four keys, so both are rebuilt together.
            boolean openKeysChanged = composer2.changedFlag(isLargeRightSafeInset) | composer2.changed(enabledState) | composer2.changedInstance(drawerScope) | composer2.changed(navigation);
            Object openDrawerClickHandler = composer2.rememberedValue();
            if (openKeysChanged || openDrawerClickHandler == companion) {
                LivingReferenceScreenContent4 action = new LivingReferenceScreenContent4(isLargeRightSafeInset, drawerScope, enabledState, navigation, 0);
                openDrawerClickHandler = action;
                composer2.updateRememberedValue(openDrawerClickHandler);
            }

            NoArgFunction onTwoPaneChanged = (NoArgFunction) openDrawerClickHandler;

            boolean eligibilityKeysChanged = composer2.changedFlag(isLargeRightSafeInset) | composer2.changed(enabledState) | composer2.changedInstance(drawerScope) | composer2.changed(navigation);
            Object eligibilityEffect = composer2.rememberedValue();
            if (eligibilityKeysChanged || eligibilityEffect == companion) {
                LivingReferenceScreenContent4 eligibilityEnabledState = new LivingReferenceScreenContent4(isLargeRightSafeInset, drawerScope, enabledState, navigation, 1);
                eligibilityEffect = eligibilityEnabledState;
                composer2.updateRememberedValue(eligibilityEffect);
            }

            // The mode 1 handler is given to the detail content.
            NoArgFunction stateHolderMutableState2 = (NoArgFunction) eligibilityEffect;
            CacheOptions appInfo = this.cacheOptions;

            // The detail step captures the cache options, pane decision, scope, label, step and
            // navigation holder, and each one is a key, so any change rebuilds it.
            boolean filterError = composer2.changedInstance(appInfo)
                    | composer2.changedFlag(isLargeRightSafeInset)
                    | composer2.changedInstance(drawerScope)
                    | composer2.changed(navigation);
            String label = this.label;
            boolean filterField = filterError | composer2.changed(label);
            SuspendStep step = this.step;
            boolean ioErrorChanged = filterField | composer2.changed(step);
            Object serviceError = composer2.rememberedValue();
            if (ioErrorChanged || serviceError == companion) {
                serviceError = new DetailNavigationStep(appInfo, isLargeRightSafeInset, drawerScope, label, step, navigation, 1);
                composer2.updateRememberedValue(serviceError);
            }

            SuspendStep onTwoPaneChangeDuringDetail = (SuspendStep) serviceError;
            // One detail content object is remembered as a lambda and passed to both the drawer
            // sheet and the chapter scaffold, so the same detail view can appear in either place.
            LivingReferenceDetailContent livingReferenceScreen10 = new LivingReferenceDetailContent(this.bundle, this.entry, this.title, this.localeSetting, navigation, this.actions, this.sections, this.position, this.scrollState, this.selectionState, this.notesBridge, drawerScope, this.favoriteState, stateHolderMutableState2, appInfo, onTwoPaneChangeDuringDetail, this.highlights, this.repository, this.timestamp, this.context, this.titleState, this.sourceState, this.noteState, this.readState, this.fontState, this.errorState, this.strings, this.themeColors);
            Cleanup detailContent = LambdaRegistry.rememberLambda(-1722092905, livingReferenceScreen10, composer2);
            Modifier2 modifier = eu6.c;

            // Drawer gestures are enabled only in single-pane mode and only while the navigation
            // holder reports the drawer open.
            boolean swipeGesturesEnabled = !twoPaneEnabled && navigation.isOpen();

            // The sheet gets swipeOpenEnabled, the clamped width and the shared detail content.
            Cleanup drawerContent = LambdaRegistry.rememberLambda(635082065,
                    new DrawerSheetContent(swipeOpenEnabled, dragFallback.value, detailContent), composer2);

            // The main pane receives the pane decision, side pane width, hinge values and offset
            // holder computed above, plus every field from contentOptions on.
            Cleanup screenContent = LambdaRegistry.rememberLambda(907973036,
                    new ChapterScaffold(this.contentOptions, this.entry, this.bundle, hasRightDisplayCutoutInset,
                            drawerMaxMidWidth, appInfo, this.pageSupplier, twoPaneEnabled,
                            onTwoPaneChanged, this.connectivity, this.keyword, this.flagOne, this.flagTwo,
                            this.repository, this.title, this.secondText, this.timestamp, drawerScope,
                            this.pageState, label, this.sectionState, this.themeColors, this.visibleState,
                            this.scrollState, this.selectionState, this.notesBridge, this.localeSetting,
                            this.sections, this.position, this.stepKey, this.context, this.thirdText,
                            this.noteState, this.readState, this.fontState, this.provider,
                            drawerMaxFullContentWidth2, drawerMaxFullContentWidth3,
                            composerFlagsLong, durationScale, detailContent, this.tags, this.isCollapsed,
                            this.titleState, this.sourceState, this.tintStyle, this.borderStyle,
                            this.overlayKey, onTwoPaneChangeDuringDetail, this.fourthText, this.id, this.animation,
                            this.favoriteState, this.errorState, this.strings),
                    composer2);

            // The modal drawer joins the sheet and the main pane, driven by the navigation holder
            // and the gesture flag.
            NavigationDrawers.modalDrawer(drawerContent, modifier, navigation, swipeGesturesEnabled, 0L, screenContent, composer2, 196662);
        } else {
            // Nothing relevant changed, so the composer skips the whole group and keeps what it
            // emitted last time.
            composer2.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }
}

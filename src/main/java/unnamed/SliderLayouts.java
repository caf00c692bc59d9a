/*
 * Composes a slider from nested composable functions. TrackContent fills in default colors, a
 * remembered interaction source and the two default content lambdas. TrackLayout keeps a
 * remembered SliderState and copies the current value and callbacks into it, and TrackItems passes
 * the state on to TrackThumb. TrackThumb emits one layout node carrying drag, tap, focus and
 * semantics modifiers, with two child boxes tagged THUMB and TRACK. Each function records
 * per-argument changed bits, skips its body when the composer allows, and registers a restart
 * block holding its arguments. snapToTick is a separate helper that moves a pixel position to the
 * nearest tick.
 */
package unnamed;

/**
 * Slider composables: tracking which arguments changed and laying out the thumb and the track.
 */
public abstract class SliderLayouts {
    /**
     * TrackThumb uses this as the minimum cross size of the slider.
     */
    public static final float defaultGap = SliderSizeTokens.trackHeight;
    /**
     * TrackThumb uses this as the minimum length along the slider.
     */
    public static final float defaultInset = SliderSizeTokens.handleWidth;

    /**
     * Packed from the handle width and handle height, in that order.
     */
    public static final long cacheKey;

    public static final float thumbWidth;
    public static final float thumbHeight;

    /**
     * Tween settings using the standard easing curve.
     */
    public static final TweenSpecConfig defaultStyle;

    static {
        float handleHeight = SliderSizeTokens.handleHeight;
        cacheKey = LayoutHelpers.packSize(defaultInset, handleHeight);
        LayoutHelpers.packSize(handleHeight, defaultInset);
        thumbWidth = 6.0F;
        thumbHeight = 2.0F;
        defaultStyle = new TweenSpecConfig(EasingCurves.standard);
    }

    public static final void TrackContent(
            float thumbInset,
            SuspendStep ev,
            Modifier2 modifier,
            boolean enabled,
            FloatRange minThumbSize,
            Callback trackStyle,
            SliderColorScheme colors,
            InteractionChannel interactionSource,
            CompositionComposer composer,
            int i,
            int i1) {

        // Opens the restart group that the endRestartGroup call at the end of this method closes.
        composer.startRestartGroup(-202044027);
        // Bit flags recording which arguments changed since the last composition
        int i2 = (composer.changedFloat(thumbInset) ? 4 : 2) | i | (composer.changedInstance(ev) ? 32 : 16);
        // Bit 4 of i1 marks modifier as not supplied; its changed bits are then forced and the
        // default-filling branch replaces it with bm4.b.
        int i3 = i1 & 4;
        Modifier2 modifier1;
        if (i3 != 0) {
            i2 |= 0x180;
            modifier1 = modifier;
        } else if ((i & 0x180) == 0) {
            modifier1 = modifier;
            i2 |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int i4 = i2 | 0xc00 | (composer.changed(minThumbSize) ? 16384 : 8192);
        int i5 = 0x30000 | i4;
        // Bit 0x40 of i1 marks trackStyle as not supplied, and the default-filling branch then
        // sets it to null.
        int i6 = i1 & 0x40;
        int i7;
        Callback trackStyle1;
        if (i6 != 0) {
            i7 = i4 | 0x1b0000;
            trackStyle1 = trackStyle;
        } else {
            trackStyle1 = trackStyle;
            i7 = i5 | (composer.changedInstance(trackStyle) ? 1048576 : 524288);
        }
        int i8 = i7 | 0x6400000;
        SliderColorScheme colors1;
        InteractionChannel interactionSource1;
        // When the composer allows skipping, the body is not run and colors and interactionSource
        // keep the incoming values for the restart block.
        if (composer.shouldExecute(i8 & 1, (0x2492493 & i8) != 38347922)) {
            composer.startDefaults();
            int i9;
            // If bit 1 of i is set and the defaults are still valid, the previous defaults are
            // kept and the group is skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                colors1 = colors;
                interactionSource1 = interactionSource;
                i9 = i8 & 0xfe3fffff;
            } else {
                if (i3 != 0) {
                    modifier1 = bm4.b;
                }
                trackStyle1 = i6 != 0 ? null : trackStyle1;
                SliderColors sliderColors = SliderColors.INSTANCE;
                // Default colors come from SliderColors for the current composer.
                colors1 = SliderColors.colors(composer);
                i9 = i8 & 0xfe3fffff;
                Object remembered = composer.rememberedValue();
                // On first composition the remembered slot is EMPTY, so a new interaction channel
                // is created; later passes reuse the remembered one.
                interactionSource1 = (InteractionChannel) (remembered == ComposerSentinels.EMPTY
                        ? MiscUtils.rememberInteractionChannel(composer) : remembered);
                // In this branch enabled is set to true regardless of the argument.
                enabled = true;
            }
            composer.endDefaults();
            // DefaultThumbContent fills the trackContent parameter and DefaultTrackContent the
            // thumbContent parameter; TrackThumb renders the former in the THUMB box and the
            // latter in the TRACK box. The last two ints repack this function's changed bits into
            // the positions TrackLayout reads.
            TrackLayout(thumbInset, ev, modifier1, enabled, trackStyle1, colors1, interactionSource1,
                    ComposableLambdas.rememberLambda(308249025,
                            new DefaultThumbContent(interactionSource1, colors1, enabled), composer),
                    ComposableLambdas.rememberLambda(-1843234110, new DefaultTrackContent(colors1, enabled), composer),
                    minThumbSize, composer,
                    0xd80000 | (i9 & 0xe | 0x36000000 | i9 & 0x70 | i9 & 0x380 | 0xc00 | 0xe000 & i9 >> 6),
                    i9 >> 12 & 0xe);
        } else {
            composer.skipToGroupEnd();
            colors1 = colors;
            interactionSource1 = interactionSource;
        }
        // A null scope means no restart block is needed; otherwise the block keeps the resolved
        // modifier and trackStyle along with the original flag words.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TrackContentRestart(thumbInset, ev, modifier1, enabled, minThumbSize, trackStyle1,
                    colors1, interactionSource1, i, i1);
        }
    }

    public static final void TrackLayout(
            float gap,
            SuspendStep ev,
            Modifier2 modifier,
            boolean enabled,
            Callback trackStyle,
            SliderColorScheme colors,
            InteractionChannel interactionSource,
            Cleanup trackContent,
            Cleanup thumbContent,
            FloatRange minThumbSize,
            CompositionComposer composer,
            int i,
            int i1) {

        composer.startRestartGroup(985901935);
        int i2;
        // Each argument has a two-bit slot in the flag word, and the composer is queried only when
        // the caller left that slot zero.
        if ((i & 6) == 0) {
            i2 = (composer.changedFloat(gap) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(ev) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changedInstance(trackStyle) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composer.changed(colors) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i2 |= composer.changed(interactionSource) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i2 |= composer.changedInt(0) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i2 |= composer.changedInstance(trackContent) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i2 |= composer.changedInstance(thumbContent) ? 536870912 : 268435456;
        }
        int i3;
        // minThumbSize's slot lives in the second flag word, i1.
        if ((i1 & 6) == 0) {
            i3 = i1 | (composer.changed(minThumbSize) ? 4 : 2);
        } else {
            i3 = i1;
        }
        int i4 = 1;
        // When skipping is allowed, the remembered state is left untouched and only the restart
        // block is refreshed.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x12492493) != 306783378 || (i3 & 3) != 2)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // A new state is needed when the step count or the value range changed
            int i5 = ((0x1c00000 & i2) == 8388608 ? 1 : 0)
                    | (((i3 & 0xe ^ 6) <= 4 || !composer.changed(minThumbSize)) && (i3 & 6) != 4 ? 0 : i4);
            Object remembered = composer.rememberedValue();
            // A new SliderState is built from the current gap, trackStyle and minThumbSize when
            // the flag above is set or on first composition; otherwise the remembered state is
            // reused.
            if (i5 != 0 || remembered == ComposerSentinels.EMPTY) {
                remembered = new SliderState(gap, trackStyle, minThumbSize);
                composer.updateRememberedValue(remembered);
            }
            SliderState sliderState = (SliderState) remembered;
            // Every execution copies the latest callbacks and value into the remembered state, so
            // a state kept across passes always calls the current lambdas.
            sliderState.onValueChangeFinished = trackStyle;
            sliderState.onValueChange = ev;
            sliderState.setValue(gap);
            int i6 = i2 >> 9;
            // Colors go down as null; TrackItems fills in its own default.
            TrackItems(sliderState, modifier, enabled, null, interactionSource, trackContent, thumbContent, composer,
                    i2 >> 3 & 0x3f0 | i2 >> 6 & 0xe000 | 0x70000 & i6 | i6 & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the original arguments and flag words so this function can
            // be rerun unchanged.
            scope.updateBlock = new TrackLayoutRestart(gap, ev, modifier, enabled, trackStyle, colors, interactionSource,
                    trackContent, thumbContent, minThumbSize, i, i1);
        }
    }

    public static final void TrackItems(
            SliderState ev,
            Modifier2 modifier,
            boolean enabled,
            SliderColorScheme colors,
            InteractionChannel interactionSource,
            Cleanup trackContent,
            Cleanup thumbContent,
            CompositionComposer composer,
            int i) {

        composer.startRestartGroup(409861960);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(ev) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        // The colors slot is marked without asking the composer.
        if ((i & 0xc00) == 0) {
            i1 |= 0x400;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.changed(interactionSource) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.changedInstance(trackContent) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i1 |= composer.changedInstance(thumbContent) ? 1048576 : 524288;
        }
        SliderColorScheme colors1;
        if (composer.shouldExecute(i1 & 1, (0x92493 & i1) != 599186)) {
            composer.startDefaults();
            int i2;
            // When the defaults are still valid, the colors received as an argument are kept;
            // otherwise they come from SliderColors.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i2 = i1 & ~0x1c00;
                colors1 = colors;
            } else {
                SliderColors sliderColors = SliderColors.INSTANCE;
                colors1 = SliderColors.colors(composer);
                i2 = i1 & ~0x1c00;
            }
            composer.endDefaults();
            int i3 = i2 >> 3;
            // Shifts the flag bits so that each argument's slot matches its position in
            // TrackThumb's parameter list.
            TrackThumb(modifier, ev, enabled, interactionSource, trackContent, thumbContent, composer,
                    i2 & 0x380 | (i3 & 0xe | i2 << 3 & 0x70) | i3 & 0x1c00 | 0xe000 & i3 | i3 & 0x70000);
        } else {
            composer.skipToGroupEnd();
            colors1 = colors;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TrackItemsRestart(ev, modifier, enabled, colors1, interactionSource, trackContent,
                    thumbContent, i);
        }
    }

    public static final void TrackThumb(
            Modifier2 modifier,
            SliderState ev,
            boolean enabled,
            InteractionChannel interactionSource,
            Cleanup trackContent,
            Cleanup thumbContent,
            CompositionComposer composer,
            int i) {

        // Read before the group opens; later used for the progress semantics and the tap handler.
        FloatRange valueRange = ev.valueRange;
        composer.startRestartGroup(898172835);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changedInstance(ev) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changed(interactionSource) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.changedInstance(trackContent) ? 16384 : 8192;
        }
        int i2 = (0x30000 & i) == 0 ? i1 | (composer.changedInstance(thumbContent) ? 131072 : 65536) : i1;
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            boolean isRtl;
            // Layout direction is read from the composition local on every execution and written
            // into the state, so the state tracks direction changes.
            if (composer.consume(CompositionLocals.layoutDirection) == LayoutDirection.Rtl) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            ev.isRtl = isRtl;
            FloatValueState valueState = ev.valueState;
            SliderOrientation orientation = ev.orientation;
            // Dragging runs the other way on a horizontal slider in right-to-left layouts
            boolean reverseDirection;
            if (orientation == SliderOrientation.Horizontal && isRtl) {
                reverseDirection = true;
            } else {
                reverseDirection = false;
            }
            bm4 empty = bm4.b;
            Modifier2 semanticsModifier;
            // Step semantics are attached only when enabled; a disabled slider gets the empty
            // modifier.
            if (enabled) {
                IndexedLambda stepAction = new IndexedLambda(4, ev);
                SemanticsKey progressKey = SemanticsDefaults.key;
                semanticsModifier = new SemanticsModifierElement(ev, interactionSource, stepAction, 4);
            } else {
                semanticsModifier = empty;
            }
            SliderOrientation dragOrientation = ev.orientation;
            boolean dragging = (Boolean) ev.draggingState.getValue();
            boolean changed = composer.changedInstance(ev);
            Object remembered = composer.rememberedValue();
            ComposerEmpty emptyMarker = ComposeDefaults.EMPTY;
            // The drag-stopped handler is remembered and rebuilt only when the state instance
            // changes.
            if (changed || remembered == emptyMarker) {
                remembered = new DragStoppedLambda(ev, null, 1);
                composer.updateRememberedValue(remembered);
            }
            // Drag direction is reversed for a horizontal slider in right-to-left layouts, and the
            // current dragging flag is passed in.
            Modifier2 dragModifier = DraggableModifiers.draggable(empty, ev, dragOrientation, enabled,
                    interactionSource, dragging, (SuspendCallback3) remembered, reverseDirection, 32);
            SliderPart thumbPart = SliderPart.THUMB;
            SliderOrientation vertical = SliderOrientation.Vertical;
            // The thumb wraps its width on a vertical slider and its height on a horizontal one,
            // and is tagged THUMB so the measure policy can find it.
            Modifier2 thumbModifier = orientation == vertical
                    ? SizeModifiers.wrapContentWidth(LayoutIdModifiers.layoutId(empty, thumbPart))
                    : SizeModifiers.wrapContentHeight(LayoutIdModifiers.layoutId(empty, thumbPart));
            TouchTargetModifier touchTarget = TouchTargetDefaults.minimumTouchTarget;
            Modifier2 sized = modifier.then(InteractiveSizeModifier.INSTANCE);
            float minLength = SliderLayouts.defaultInset;
            float minCross;
            float crossSize = minCross = SliderLayouts.defaultGap;
            // On a horizontal slider the first minimum is defaultInset and the second defaultGap;
            // on a vertical slider the two are swapped.
            Modifier2 rangeModifier = SemanticsModifiers.semantics(
                    SizeModifiers.requiredSizeIn(sized, orientation != vertical ? minLength : crossSize,
                            orientation == vertical ? minLength : minCross, 0.0F, 0.0F, 12),
                    false, new DisabledSemanticsLambda(enabled, ev))
                    .then(orientation == vertical ? OrientationModifiers.vertical : OrientationModifiers.horizontal);
            float value = valueState.getFloatValue();
            float start = valueRange.start;
            float end = valueRange.end;
            // Progress semantics receive the current value and a copy of the state's range.
            FloatRange range = new FloatRange(start, end);
            Modifier2 focusModifier = BlockingRunner.focusable(
                    SemanticsModifiers.semantics(rangeModifier, true, new ProgressRangeLambda(value, range)), enabled,
                    interactionSource);
            float tapValue = valueState.getFloatValue();
            SuspendStep onValueChange = ev.onValueChange;
            Callback onValueChangeFinished = ev.onValueChangeFinished;
            // The modifiers chain in this order: focus, tap handling, semantics, then drag; the
            // tap element takes the value and callbacks as they are now.
            Modifier2 layoutModifier = ModifierChains.withElement(focusModifier,
                    new SliderTapElement(enabled, onValueChange, valueRange, reverseDirection, tapValue,
                            onValueChangeFinished))
                    .then(semanticsModifier).then(dragModifier);
            boolean changed1 = composer.changedInstance(ev);
            Object remembered1 = composer.rememberedValue();
            // The measure policy is remembered per state instance.
            if (changed1 || remembered1 == emptyMarker) {
                remembered1 = new SliderMeasurePolicy(1, ev);
                composer.updateRememberedValue(remembered1);
            }
            NodeMeasurePolicy policy = (LayoutPolicy) remembered1;
            int keyHash = CompositionUtils.compositeKeyHash(composer);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = hz0.x(composer, layoutModifier);
            NodeConstructor constructor = sw0.b;
            // A new node is created while inserting and reused otherwise; then the policy, locals
            // and modifier are set on it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            qk setPolicy = sw0.f;
            ComposerUpdate.set(setPolicy, composer, policy);
            qk setLocalMap = sw0.e;
            ComposerUpdate.set(setLocalMap, composer, localMap);
            qk setKeyHash = sw0.g;
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerUpdate.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            qk setModifier = sw0.d;
            ComposerUpdate.set(setModifier, composer, materialized);

            // Thumb box
            boolean changed2 = composer.changedInstance(ev);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == emptyMarker) {
                // The callback is built on the state and attached to the thumb modifier through
                // withSizeCallback.
                remembered2 = new ThumbSizeCallback(ev, 0);
                composer.updateRememberedValue(remembered2);
            }
            Modifier2 thumbBoxModifier = ComposableLambdas.withSizeCallback(thumbModifier, (SuspendStep) remembered2);
            s60 topStart = ec0.m;
            NodeMeasurePolicy thumbPolicy = w90.d(topStart, false);
            int thumbKeyHash = CompositionUtils.compositeKeyHash(composer);
            LocalValueMap thumbLocalMap = composer.currentCompositionLocalMap();
            Modifier2 thumbMaterialized = hz0.x(composer, thumbBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(setPolicy, composer, thumbPolicy);
            ComposerUpdate.set(setLocalMap, composer, thumbLocalMap);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), thumbKeyHash)) {
                ComposerUpdate.setCompositeKeyHash(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
            }
            ComposerUpdate.set(setModifier, composer, thumbMaterialized);
            int i3 = i2 >> 3 & 0xe;
            // The THUMB box renders the lambda passed as trackContent, then end(true) closes that
            // box.
            trackContent.invoke(ev, composer, i2 >> 9 & 0x70 | i3);
            composer.end(true);

            // Track box
            Modifier2 trackModifier = LayoutIdModifiers.layoutId(empty, SliderPart.TRACK);
            NodeMeasurePolicy trackPolicy = w90.d(topStart, false);
            int trackKeyHash = CompositionUtils.compositeKeyHash(composer);
            LocalValueMap trackLocalMap = composer.currentCompositionLocalMap();
            Modifier2 trackMaterialized = hz0.x(composer, trackModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(setPolicy, composer, trackPolicy);
            ComposerUpdate.set(setLocalMap, composer, trackLocalMap);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), trackKeyHash)) {
                ComposerUpdate.setCompositeKeyHash(trackKeyHash, composer, trackKeyHash, setKeyHash);
            }
            ComposerUpdate.set(setModifier, composer, trackMaterialized);
            // The TRACK box renders the lambda passed as thumbContent.
            thumbContent.invoke(ev, composer, i3 | i2 >> 12 & 0x70);
            composer.end(true);
            // The second end(true) closes the outer slider node, so the three end calls match the
            // three startReusableNode calls.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the original arguments and flag word.
            scope.updateBlock = new TrackThumbRestart(modifier, ev, enabled, interactionSource, trackContent,
                    thumbContent, i);
        }
    }

    /**
     * Returns the position of the tick closest to the current position, or the current position when there are no ticks.
     */
    public static final float snapToTick(float current, float[] tickFractions, float minPx, float maxPx) {
        Number number;
        // With no ticks the current position is returned unchanged.
        if (tickFractions.length == 0) {
            number = null;
        } else {
            float closest = tickFractions[0];
            int length = tickFractions.length;
            int index = 1;
            int lastIndex = length - 1;
            // A single tick is chosen without a distance check.
            if (lastIndex == 0) {
                number = closest;
            } else {
                // Distances are in pixels: each tick fraction is mapped between minPx and maxPx
                // before being compared with current.
                float minDistance = Math.abs(MathUtils.lerp(minPx, maxPx, closest) - current);
                if (1 <= lastIndex) {
                    while (true) {
                        float candidate = tickFractions[index];
                        float distance = Math.abs(MathUtils.lerp(minPx, maxPx, candidate) - current);
                        // The strict comparison keeps the earlier tick on ties. For example, ticks
                        // {0, 0.5, 1} with minPx 0, maxPx 100 and current 60 give distances 60, 10
                        // and 40, so 0.5 wins and the result is 50.
                        if (Float.compare(minDistance, distance) > 0) {
                            closest = candidate;
                            minDistance = distance;
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                number = closest;
            }
        }
        // Returns the chosen tick converted to pixels, not the fraction itself.
        return number != null ? MathUtils.lerp(minPx, maxPx, number.floatValue()) : current;
    }
}

/*
 * Composable building blocks for a selectable PDF page tile: a clickable surface, a title bar that
 * feeds an optional icon into it, an action row with an optional text slot, and the color
 * animation the surface uses. PdfPageTitleBar resolves defaults, wraps its icon and calls
 * PdfPageSurface, which wraps the content and hands it to animatePageColor. animatePageColor
 * animates between the two colors as selected flips and provides the result as the local content
 * color. Every method opens a restart group, builds per-parameter change flags, skips its body
 * when nothing changed, and registers a restarter that repeats the same call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class PdfPageComponents {
    /**
     * Assigned in the static block from DimenSet.iconSize, so it is final but set at class
     * initialization.
     */
    public static final float IconSize;
    /**
     * Applied to the text slot built in PdfPageActions.
     */
    public static final float HorizontalPadding = 16.0f;
    public static final float VerticalPadding = 14.0f;
    public static final float TextSpacing = 6.0f;
    /**
     * Built by TextUnitOps.sp(20) in the static block and kept as a long.
     */
    public static final long PageSpacing;

    static {
        DimenSet dimens2 = DimenSet.defaults;
        IconSize = DimenSet.iconSize;
        PageSpacing = TextUnitOps.sp(20);
    }

    /**
     * Builds a clickable page surface: modifier, selection flag, ripple, click handler and caller
     * content are wrapped into one block, then passed to animatePageColor, which sets the content
     * color from containerColor and activeColor as selected changes. $changed holds three flag
     * bits per parameter from the caller, and bit 0 is passed to shouldExecute separately.
     */
    public static final void PdfPageSurface(boolean selected, ah2 onClick, Modifier2 modifier, boolean useAnimatedColor,
            long containerColor, long activeColor, Cleanup content, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-1573136853);
        int dirty;
        // Each parameter owns a three-bit slot. When the caller left a slot zero, the composer
        // compares the value with the last one and stores 4 for changed or 2 for same. For
        // example, a changed selected puts 4 into bits 1-3.
        if (($changed & 6) == 0) {
            dirty = ($composer.changedBoolean(selected) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedBoolean(useAnimatedColor) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedLong(containerColor) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= $composer.changedLong(activeColor) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= $composer.changed(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= $composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // The body runs unless bit 0 is clear and every slot's "same" bit is set. The mask keeps
        // bit 0 and the low flag bit of each slot, and 4793490 is 0x492492, which is that mask
        // without bit 0.
        if ($composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            $composer.startDefaults();
            // With bit 0 set and defaults still valid, the defaults group is skipped. The group
            // holds nothing here in either case.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // The ripple is built from containerColor and travels into the surface content built
            // next.
            Ripples.Ripple selectionRipple = Ripples.a(0.0F, 2, containerColor, true);
            // Bundles modifier, selection flag, ripple, animation flag, click handler and caller
            // content into one block under key 1128552423. animatePageColor later supplies the
            // content color this block renders under.
            Cleanup wrappedContent = ComposableBlocks.composableBlock(1128552423,
                    new SurfaceContent(modifier, selected, selectionRipple, useAnimatedColor, onClick, content), $composer);
            // Re-packs flags into animatePageColor's slot layout. containerColor's slot moves from
            // bits 13-15 to bits 1-3 and activeColor's from bits 16-18 to bits 4-6. selected's
            // slot shifts left by 6, from bits 1-3 to bits 7-9. 0xc00 marks the content slot
            // nonzero so the callee does not compare the new block itself.
            int colorDirty = dirty >> 12;
            animatePageColor(containerColor, activeColor, selected, wrappedContent, $composer,
                    dirty << 6 & 0x380 | (colorDirty & 0x70 | (colorDirty & 0xe | 0xc00)));
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be re-run on its own. The ContinuationInvoker
        // captures every argument and the original $changed so a restart repeats this exact call.
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ContinuationInvoker(selected, onClick, modifier, useAnimatedColor,
                    containerColor, activeColor, content, $changed);
        }
    }

    /**
     * Title-bar form of the page surface: it resolves default colors and modifier, wraps an
     * optional icon, adds TabSemantics to the modifier and delegates to PdfPageSurface.
     */
    public static final void PdfPageTitleBar(boolean selected, ah2 onClick, Modifier2 modifier, boolean useAnimatedColor,
            Function2 icon, long containerColor, long activeColor, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(1015017965);
        // Only selected and onClick are compared here. The constant 0x64b0d80 fills the remaining
        // slots with fixed flags instead of comparing them.
        int dirty = $changed | ($composer.changedBoolean(selected) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16)
                | 0x64b0d80;
        Modifier2 resolvedModifier;
        // Same skip rule as PdfPageSurface, applied over nine slots.
        if ($composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            $composer.startDefaults();
            int maskedDirty;
            // Bit 0 set with valid defaults means the earlier defaults still stand, so the
            // caller's arguments are kept and the defaults group is skipped.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Clears bits 19 through 24 before the flags are forwarded. Both branches apply
                // the same mask.
                maskedDirty = dirty & 0xfe07ffff;
                resolvedModifier = modifier;
            } else {
                // Defaults: both colors follow the current content color.
                containerColor = ((ColorValue) $composer.consume(ContentColors.localContentColor)).value;
                maskedDirty = dirty & 0xfe07ffff;
                // In the defaults branch, modifier, activeColor and useAnimatedColor are replaced.
                // activeColor then equals containerColor, so selected and unselected resolve to
                // the same color.
                resolvedModifier = bm4.b;
                activeColor = containerColor;
                useAnimatedColor = true;
            }
            $composer.endDefaults();
            Cleanup iconBlock;
            // The null and non-null icon branches use distinct replace-group keys so the composer
            // can tell them apart. A null icon yields no icon block at all.
            if (icon == null) {
                $composer.startReplaceGroup(1830899669);
                $composer.end(false);
                iconBlock = null;
            } else {
                $composer.startReplaceGroup(1830899670);
                iconBlock = ComposableBlocks.composableBlock(-1745256900, new IconSlot(10, icon), $composer);
                $composer.end(false);
            }
            // The forwarded flags keep selected (bits 1-3) and onClick (bits 4-6) and preset the
            // useAnimatedColor, seventh and content slots. The modifier and color slots stay zero,
            // so PdfPageSurface compares those itself.
            PdfPageSurface(selected, onClick, SemanticsModifiers.semantics(resolvedModifier, new TabSemantics(10)),
                    useAnimatedColor, containerColor, activeColor,
                    ComposableBlocks.composableBlock(-906085472, new IconContent(1, iconBlock), $composer), $composer,
                    maskedDirty & 0x70 | (maskedDirty & 0xe | 0xc00000) | 0x180c00);
        } else {
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter gets resolvedModifier and the possibly defaulted colors and flag, not
            // the raw arguments.
            restartScope.updateBlock = new TitleBarRestarter(selected, onClick, resolvedModifier, useAnimatedColor, icon,
                    containerColor, activeColor, $changed);
        }
    }

    /**
     * Emits an action layout node whose measure policy is an ActionsPolicy over deleteText. When
     * deleteText is non-null, it is composed inside a child box tagged with layout id "text".
     */
    public static final void PdfPageActions(Function2 deleteText, UiComposer $composer, int $changed) {
        s60 textAlignment = ec0.m;
        $composer.startRestartGroup(-1349901398);
        // Slot 0 tracks deleteText. Slot 1 is filled by comparing null.
        int dirty = ($composer.changedInstance(deleteText) ? 4 : 2) | $changed | ($composer.changedInstance(null) ? 32 : 16);
        // Skips when bit 0 is clear and both slots read "same". 0x13 keeps bits 0, 1 and 4, and 18
        // is bits 1 and 4.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int textDirty = dirty & 0xe;
            // The stored policy is rebuilt when deleteText's slot reads 4 (changed) or slot 1
            // reads 32. Otherwise the remembered ActionsPolicy is reused.
            int policyInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | (textDirty == 4 ? 1 : 0);
            Object remembered = $composer.rememberedValue();
            // SlotMarkers.empty means nothing has been stored at this position yet, so the first
            // composition always builds the policy.
            if (policyInvalid != 0 || remembered == SlotMarkers.empty) {
                remembered = new ActionsPolicy(2, deleteText);
                $composer.updateRememberedValue(remembered);
            }
            NodeMeasurePolicy layoutPolicy = (NodeMeasurePolicy) remembered;
            int keyHash = KeyHashes.current($composer);
            LocalsMap locals = $composer.currentLocals();
            bm4 emptyModifier = bm4.b;
            Modifier2 materialized = hz0.x($composer, emptyModifier);
            tw0.e.getClass();
            zx0 factory = sw0.b;
            // Opens the layout node: a fresh node from factory while inserting, otherwise the
            // existing one is reused. The setters below must run between this call and the closing
            // end(true).
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            qk setMeasurePolicy = sw0.f;
            ComposerUpdate.set(setMeasurePolicy, $composer, layoutPolicy);
            qk setLocals = sw0.e;
            ComposerUpdate.set(setLocals, $composer, locals);
            qk setKeyHash = sw0.g;
            // The key hash is written only on insertion or when it differs from the stored value.
            if ($composer.inserting || !ObjectUtils.areEqual($composer.rememberedValue(), keyHash)) {
                ComposerUpdate.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            qk setModifier = sw0.d;
            ComposerUpdate.set(setModifier, $composer, materialized);
            if (deleteText != null) {
                $composer.startReplaceGroup(870361332);
                // The text box is tagged with layout id "text" and combined with
                // HorizontalPadding.
                Modifier2 textModifier = c48.W(LayoutIdModifiers.layoutId(emptyModifier, "text"),
                        PdfPageComponents.HorizontalPadding, 0.0F, 2);
                NodeMeasurePolicy boxPolicy = w90.d(textAlignment, false);
                int textKeyHash = KeyHashes.current($composer);
                LocalsMap textLocals = $composer.currentLocals();
                Modifier2 textMaterialized = hz0.x($composer, textModifier);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerUpdate.set(setMeasurePolicy, $composer, boxPolicy);
                ComposerUpdate.set(setLocals, $composer, textLocals);
                if ($composer.inserting || !ObjectUtils.areEqual($composer.rememberedValue(), textKeyHash)) {
                    ComposerUpdate.setCompositeKeyHash(textKeyHash, $composer, textKeyHash, setKeyHash);
                }
                ComposerUpdate.set(setModifier, $composer, textMaterialized);
                // deleteText receives only its own slot of flags, dirty & 0xe.
                deleteText.invoke($composer, textDirty);
                // end(true) closes the text box node, then end(false) closes its replace group.
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(870466081);
                $composer.end(false);
            }
            $composer.startReplaceGroup(870557345);
            $composer.end(false);
            // Closes the outer action node opened above.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter captures $changed and deleteText so a restart repeats this call.
            restartScope.updateBlock = new ActionsRestarter($changed, deleteText);
        }
    }

    /**
     * Animates a color between containerColor (while selected) and activeColor (while not
     * selected). The animated value is provided as the local content color around content.
     */
    public static final void animatePageColor(long containerColor, long activeColor, boolean selected, Cleanup content,
            UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-833145221);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changedLong(containerColor) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedLong(activeColor) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedBoolean(selected) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(content) ? 2048 : 1024;
        }
        // Skip rule over four slots: 0x493 keeps bit 0 and each slot's low flag bit, and 1170 is
        // 0x492.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Boolean target = selected;
            int shiftedDirty = dirty >> 6;
            // The transition follows selected. shiftedDirty & 0xe hands over selected's slot,
            // moved from bits 7-9 down to bits 1-3.
            BoolTransition colorTransition = Transitions.update(target, null, $composer, shiftedDirty & 0xe, 2);
            StateCell targetState = colorTransition.targetState;
            boolean targetSelected = (Boolean) targetState.getValue();
            $composer.startReplaceGroup(-1069234984);
            // Selected maps to containerColor and unselected to activeColor. The initial and final
            // values below repeat this same choice.
            long targetColor = targetSelected ? containerColor : activeColor;
            $composer.end(false);
            // The converter depends only on the target color's space. It is rebuilt when that
            // space changes and reused for any color change within one space.
            ColorSpaceRef colorSpace = ColorSpaceRef.of(targetColor);
            boolean spaceChanged = $composer.changed(colorSpace);
            Object remembered = $composer.rememberedValue();
            if (spaceChanged || remembered == SlotMarkers.empty) {
                ColorConversion toVector = ColorConversion.TO_VECTOR;
                ColorFromVector fromVector = new ColorFromVector(10, colorSpace);
                ValueConverter newConverter = new ValueConverter(toVector, fromVector);
                $composer.updateRememberedValue(newConverter);
                remembered = newConverter;
            }
            ValueConverter colorConverter = (ValueConverter) remembered;
            // The initial value comes from the transition's current state and the final value from
            // its target state, both through the same selected-to-color rule.
            boolean currentSelected = (Boolean) colorTransition.transitionState.getCurrentState();
            $composer.startReplaceGroup(-1069234984);
            long initialColor = currentSelected ? containerColor : activeColor;
            $composer.end(false);
            ColorValue initialValue = new ColorValue(initialColor);
            boolean targetSelected1 = (Boolean) targetState.getValue();
            $composer.startReplaceGroup(-1069234984);
            long finalColor = targetSelected1 ? containerColor : activeColor;
            $composer.end(false);
            ColorValue targetValue = new ColorValue(finalColor);
            TransitionSegment segment = colorTransition.getSegment();
            $composer.startReplaceGroup(1058649156);
            SpringSpec colorSpec;
            // Becoming selected (false to true) uses the DefaultEffects spring. Every other
            // segment, including deselection, uses FastEffects.
            if (segment.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
                $composer.startReplaceGroup(272207019);
                colorSpec = MotionSchemes.value(SpringPreset.DefaultEffects, $composer);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(272326989);
                colorSpec = MotionSchemes.value(SpringPreset.FastEffects, $composer);
                $composer.end(false);
            }
            $composer.end(false);
            AnimatedValue animatedColor = Transitions.animateValue(colorTransition, initialValue, targetValue, colorSpec,
                    colorConverter, $composer, 0);
            o17 localContentColor = ContentColors.localContentColor;
            // Re-wraps the animated color in a new ColorValue and provides it to content.
            // shiftedDirty & 0x70 moves content's slot from bits 10-12 to bits 4-6.
            LocalProviders.provide(localContentColor.provides(new ColorValue(((ColorValue) animatedColor.state.getValue()).value)), content, $composer, shiftedDirty & 0x70 | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // Captures both colors, selected, content and $changed so a restart repeats this call.
            restartScope.updateBlock = new ColorAnimationRestarter(containerColor, activeColor, selected, content, $changed);
        }
    }
}

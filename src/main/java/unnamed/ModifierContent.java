/*
 * A composable body that builds a styled, semantics-tagged, pointer-aware box and emits it as a
 * layout node that hosts the given content. It adjusts the color using the width and converts
 * elevation to pixels through the composition's pixel converter. It then remembers a semantics
 * lambda and a pointer handler on first composition. Finally it opens a node, sets its measure
 * policy, locals, key hash and modifier, runs the content and closes the node.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ModifierContent implements Lambda2 {
    public final long color;
    public final Cleanup content;
    public final Modifier2 modifier;

    public final float elevation;
    public final qg6 shape;

    public final BorderStrokeValue style;

    public final float width;

    public ModifierContent(Modifier2 modifier, BorderStrokeValue brush, long j, float f, qg6 shape, float f2, Cleanup cleanup) {
        this.modifier = modifier;
        this.style = brush;
        this.color = j;
        this.width = f;
        this.shape = shape;
        this.elevation = f2;
        this.content = cleanup;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        UiComposer composer = (UiComposer) composerObj;
        int intValue = ((Number) flagsObj).intValue();
        // Same skip test as other composable lambdas: when the low two flag bits equal 2 and the
        // composer allows skipping, nothing is emitted.
        boolean shouldExecute = composer.shouldExecute(intValue & 1, (intValue & 3) != 2);
        UnitValue unit = UnitValue.INSTANCE;
        if (shouldExecute) {
            long j = ModifierHelper.adjustColor(this.color, this.width, composer);
            float px = ((gi1) composer.consume(LocalKeys.PIXEL_CONVERTER)).toPx(this.elevation);
            Modifier2 styled = ModifierHelper.styledModifier(this.modifier, this.style, j, this.shape, px);
            // EMPTY is returned only when the slot has no stored value. Storing the ConfigLambda
            // means later recompositions reuse the same instance instead of creating a new one.
            Object rememberedValue = composer.rememberedValue();
            SlotMarker empty = ComposerSlots.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new ConfigLambda(18);
                composer.updateRemembered(rememberedValue);
            }
            Modifier2 configured = SemanticsModifiers.semantics(styled, false, (SuspendStep) rememberedValue);
            Object rememberedValue2 = composer.rememberedValue();
            // The pointer handler is remembered the same way, in the next slot. The two remember
            // calls must keep this order so each reads its own slot.
            if (rememberedValue2 == empty) {
                rememberedValue2 = PointerHandler.THIRD_HANDLER;
                composer.updateRemembered(rememberedValue2);
            }
            Modifier2 withPointer = w57.a(configured, unit, (PointerInputEventHandler) rememberedValue2);
            NodeMeasurePolicy policy = BoxLayouts.policyFor(BookUtils.TOP_START, true);
            int hash = ErrorDialogs.currentHash(composer);
            ComposeContext locals = composer.getApplier();
            Modifier2 materialize = hz0.x(composer, withPointer);
            zx0 nodeFactory = ComposerKeys.NODE_FACTORY;
            // While inserting, a fresh node is created from the factory; otherwise the existing
            // node is reused. The setters that follow then apply to that node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(ComposerKeys.SET_POLICY, composer, policy);
            ComposerUpdate.set(ComposerKeys.SET_CONTEXT, composer, locals);
            qk setHash = ComposerKeys.SET_HASH;
            // The composite key hash is written only on insertion or when the stored value differs
            // from the current hash.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                ComposerUpdate.setCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposerUpdate.set(ComposerKeys.SET_MODIFIER, composer, materialize);
            // The content runs with changed flags 0 inside the open node. end(true) then closes
            // the node opened by startNode.
            this.content.invoke(composer, 0); composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}

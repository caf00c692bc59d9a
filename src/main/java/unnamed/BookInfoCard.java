/*
 * Renders one reading-note card as a composable content lambda: a padded column holding a row
 * (subtitle plus two icon buttons), then the title, then the note's quote when it is not blank.
 * The card captures the title, subtitle, note and two callbacks at construction and reads them
 * each time the composer invokes it. Each layout node is opened with startNode, given its measure
 * policy, locals, key hash and modifier in that order, and closed with end(true). Nothing is
 * emitted when the composer skips the group.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds only what one card needs to draw itself and route its two button presses back to the
 * caller.
 */
public final class BookInfoCard implements TriFunction {

    public final String title;

    /**
     * Note shown by the card; its quote supplies the optional last line, and both button callbacks
     * receive it.
     */
    public final ReadingNote item;

    public final String subtitle;

    /**
     * Called through the first button with the note; a new instance makes the remembered click
     * handler be rebuilt.
     */
    public final Function1 onPrimaryAction;

    public final Function1 onSecondaryAction;

    public BookInfoCard(String title, ReadingNote item, String subtitle, Function1 onPrimaryAction, Function1 onSecondaryAction) {
        this.title = title;
        this.item = item;
        this.subtitle = subtitle;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    /**
     * Takes the content scope, the composer and packed change flags, and returns Unit after
     * emitting or skipping the whole card.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ContentScope scope = (ContentScope) p1;
        UiComposer composer = (UiComposer) p2;
        // The third argument arrives boxed, so it is unboxed through Number before its bits are
        // tested.
        int flags = ((Number) p3).intValue();
        // Throws NullPointerException when no scope is passed.
        scope.getClass();
        // The second argument is false only when bit 0x10 is set and bit 0x1 is clear: flags 16
        // gives false, while 0 or 17 give true.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            bm4 base = bm4.b;
            // Padding of 12 wraps the column; the inner row starts from the bare modifier instead.
            Modifier2 paddedModifier = c48.U(base, 12.0F);
            // Column measure policy built with a spacing of 4 between children.
            NodeMeasurePolicy columnPolicy = js0.a(new ru(4.0F, true, new de(23)),
                ec0.y, composer, 6);
            // The compound key hash is captured before the node starts, so it identifies this
            // position in the composition.
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext columnContext = composer.currentContext();
            Modifier2 columnModifier = hz0.x(composer, paddedModifier);
            tw0.e.getClass();
            zx0 nodeFactory = ComposerKeys.NODE_FACTORY;
            composer.startNode();
            // On first composition a new node is created from the factory; on later passes the
            // existing node is reused, so the updates below must run in both cases.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The update keys are read once and reused for the row node, whose updates run in the
            // same order.
            qk setPolicy = ComposerKeys.SET_MEASURE_POLICY;
            ComposerUpdate.set(setPolicy, composer, columnPolicy);
            qk setContext = ComposerKeys.SET_LOCALS;
            ComposerUpdate.set(setContext, composer, columnContext);
            Integer columnHashValue = columnHash;
            qk setHash = ComposerKeys.SET_HASH;
            ComposerUpdate.set(setHash, composer, columnHashValue);
            ue applyHash = ComposerKeys.APPLY_HASH;
            // Applies the hash recorded just above; it runs after the hash is set and before the
            // modifier.
            ComposerUpdate.apply(composer, applyHash);
            qk setModifier = ComposerKeys.SET_MODIFIER;
            ComposerUpdate.set(setModifier, composer, columnModifier);

            Alignment rowAlignment = BookUtils.HORIZONTAL_CENTER;
            ah6 rowPolicy = zg6.a(tu.a, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext rowContext = composer.currentContext();
            Modifier2 rowModifier = hz0.x(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(setPolicy, composer, rowPolicy);
            ComposerUpdate.set(setContext, composer, rowContext);
            // Sets and applies the row's key hash in one call, replacing the separate set and
            // apply steps used for the column.
            ComposerUpdate.setKeyHash(rowHash, composer, setHash, composer, applyHash);
            ComposerUpdate.set(setModifier, composer, rowModifier);

            o17 typographyKey = gp7.a;
            // Typography is read from the composition locals, so theme changes reach this text on
            // recomposition.
            yc7 rowStyle = ((ep7) composer.consume(typographyKey)).k;
            je2 weight = je2.p;
            // The weight of 1 with fill lets the subtitle take the space left beside the two
            // buttons.
            SpacerWeight fill = new SpacerWeight(1.0F, true);
            ComposeText.text(subtitle, fill, 0L, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, rowStyle,
                composer, 1572864, 24960, 110524);

            Function1 primary = this.onPrimaryAction;
            boolean primaryChanged = composer.changedInstance(primary);
            ReadingNote note = this.item;
            // Both checks run unconditionally (non-short-circuit |) so the composer records both
            // values every pass, keeping its slot order stable.
            boolean primaryInvalid = primaryChanged | composer.changed(note);
            Object primaryCallback = composer.rememberedValue();
            ComposerEmpty empty = ComposeDefaults.EMPTY;
            // A handler is built only when the callback or the note changed, or when the slot is
            // still empty on first composition; otherwise the stored one is reused.
            if (primaryInvalid || primaryCallback == empty) {
                // The trailing 1 selects the primary variant of the note action.
                primaryCallback = new NoteAction(primary, note, 1);
                composer.updateRememberedValue(primaryCallback);
            }
            // The button gets a 32-unit modifier and the note icon.
            Buttons.button((Action) primaryCallback, eu6.l(base, 32.0F), false, null, null,
                StaticLambdas.noteIcon, composer, 1572912, 60);

            Function1 secondary = this.onSecondaryAction;
            // The secondary callback and the note are compared separately from the primary checks,
            // so each button keeps its own remembered slot.
            boolean secondaryInvalid = composer.changedInstance(secondary) | composer.changed(note);
            Object secondaryCallback = composer.rememberedValue();
            if (secondaryInvalid || secondaryCallback == empty) {
                secondaryCallback = new NoteAction(secondary, note, 2);
                composer.updateRememberedValue(secondaryCallback);
            }
            Buttons.button((Action) secondaryCallback, eu6.l(base, 32.0F), false, null, null,
                StaticLambdas.deleteIcon, composer, 1572912, 60);
            // Closes the row node so the title and quote become children of the column.
            composer.end(true);

            yc7 titleStyle = ((ep7) composer.consume(typographyKey)).h;
            o17 dimensKey = zr0.a;
            // Title colour comes from field q of the palette local.
            long titleColor = ((ColorPalette) composer.consume(dimensKey)).q;
            ComposeText.text(this.title, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                composer, 0, 24960, 110586);
            // A quote counts as missing when it is empty or whitespace only, so that case shows no
            // extra text.
            if (!StringUtils.isBlank(note.quote)) {
                // The two branches use different group keys, so switching between quote and no
                // quote replaces the group cleanly rather than mismatching slots.
                composer.startReplaceGroup(911091425);
                String quote = note.quote;
                yc7 quoteStyle = ((ep7) composer.consume(typographyKey)).k;
                ComposeText.text(quote, null, ((ColorPalette) composer.consume(dimensKey)).s, 0L, null, null, 0L,
                    null, 0L, 2, false, 2, 0, quoteStyle, composer, 0, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(911540429);
                composer.end(false);
            }
            // Closes the column node opened at the start.
            composer.end(true);
        } else {
            // When composition is skipped the composer jumps past everything this card recorded,
            // leaving the previous output in place.
            composer.skipToGroupEnd();
        }

        return UnitObject.INSTANCE;
    }
}

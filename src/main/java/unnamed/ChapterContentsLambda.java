/*
 * Draws a reading-progress bar for a chapter. When the composer chooses to run the body, it turns
 * the chapter's progress into a whole percent and builds a localized label. If entry is non-null,
 * it emits a column node with a background, padding, a semantics label and, unless progressOnly is
 * set, a click that opens the chapter contents. The column holds a linear progress indicator and a
 * row with the chapter title and the percent text. If entry is null, only an empty replace group
 * is emitted, and when the composer allows skipping the whole group is skipped.
 */
package unnamed;

import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

public final class ChapterContentsLambda implements Lambda2 {

    /**
     * May be null; the percent then falls back to 0 and the title to the localized "Start of
     * chapter".
     */
    public final LocaleSetting chapter;

    /**
     * When true, the bar is not clickable, the label leaves out the open-contents phrase, and the
     * start padding is leadingPadding + extraPadding instead of collapsedPadding.
     */
    public final boolean progressOnly;

    public final LivingReferenceEntry entry;

    public final ColorValue barColor;

    public final float leadingPadding;

    public final float extraPadding;

    public final float collapsedPadding;

    public final float trailingPadding;

    /**
     * Passed to clickable as the click handler only when progressOnly is false.
     */
    public final Supplier onOpenContents;

    public ChapterContentsLambda(
        LocaleSetting chapter,
        boolean progressOnly,
        LivingReferenceEntry entry,
        ColorValue barColor,

        float leadingPadding,
        float extraPadding,
        float collapsedPadding,
        float trailingPadding,

        Supplier onOpenContents
    ) {
        this.chapter = chapter;
        this.progressOnly = progressOnly;
        this.entry = entry;
        this.barColor = barColor;
        this.leadingPadding = leadingPadding;
        this.extraPadding = extraPadding;
        this.collapsedPadding = collapsedPadding;
        this.trailingPadding = trailingPadding;
        this.onOpenContents = onOpenContents;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;

        // The second argument is false only when the low two bits of changed equal 2; together
        // with bit 0 it decides between running the body and skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LocaleSetting chapter = this.chapter;

            // 阅读进度百分比
            int percent = (int) ((chapter != null ? chapter.progress : 0.0) * 100.0);
            String openContents = Localizer.localized("打开本文目录", "Open chapter contents");
            boolean condition = this.progressOnly;
            String readingProgress;

            if (condition) {
                readingProgress = Localizer.format(
                        "阅读进度 %d%%",
                        "Reading progress %d%%",
                        new Object[] { percent });
            } else {
                readingProgress = Localizer.format(
                        "阅读进度 %d%%，打开本文目录",
                        "Reading progress %d%%, open chapter contents",
                        new Object[] { percent });
            }

            // entry is only tested for null here; none of its contents are read.
            if (entry != null) {
                composer.startReplaceGroup(-226833978);
                z72 fillWidth = eu6.a;
                // With progressOnly true, leadingPadding 16 and extraPadding 8 give a start
                // padding of 24; otherwise collapsedPadding is used, and trailingPadding is always
                // the end padding.
                Modifier2 padded = c48.Y(
                        BackgroundModifiers.background(fillWidth, this.barColor.value, qq6.RECTANGLE),
                        condition ? leadingPadding + extraPadding : collapsedPadding, 0.0F, this.trailingPadding, 0.0F, 10);
                // The semantics handler is rebuilt only when the label text changes or nothing has
                // been remembered yet, so recompositions with the same text reuse one instance.
                boolean isChanged = composer.changed(readingProgress);
                Object handler = composer.rememberedValue();
                ComposerEmpty emptyValue = ComposeDefaults.EMPTY;
                if (isChanged || handler == emptyValue) {
                    handler = new LibraryActionTask(readingProgress, 20);
                    composer.updateRememberedValue(handler);
                }
                Modifier2 withSemantics = SemanticsModifiers.semantics(padded, true, (SuspendStep) handler);
                Modifier2 empty = bm4.b;
                // 仅在非纯进度模式下可点击打开目录
                Modifier2 barModifier = CharSink.insetsPadding(withSemantics.then(!condition
                        ? Clickables.clickable(empty, false, openContents, new SemanticRole(0), onOpenContents, 9)
                        : empty), new cv3(yi6.d(composer).l, 0x20 | 0xf));

                NodeMeasurePolicy columnPolicy = js0.a(tu.c, ec0.y, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier2 materialized = hz0.x(composer, barModifier);
                ComposerKeys.factory.getClass();
                zx0 factory = sw0.b;
                // The node is created while the composer is inserting and reused otherwise; its
                // measure policy, local map, key hash and modifier are then set, and the row below
                // repeats the same steps with the same factory and setters.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                qk setMeasurePolicy = sw0.f;
                ComposerUpdate.set(setMeasurePolicy, composer, columnPolicy);
                qk setLocalMap = sw0.e;
                ComposerUpdate.set(setLocalMap, composer, localMap);
                Integer keyHashValue = keyHash;
                qk setKeyHash = sw0.g;
                ComposerUpdate.set(setKeyHash, composer, keyHashValue);
                ue keyHashApplier = sw0.h;
                ComposerUpdate.applyKeyHash(composer, keyHashApplier);
                qk setModifier = sw0.d;
                ComposerUpdate.set(setModifier, composer, materialized);

                // The progress supplier is remembered keyed on the chapter, so a new
                // ChapterProgressLambda is made only when the chapter object changes.
                boolean isChanged2 = composer.changed(chapter);
                Object handler2 = composer.rememberedValue();
                if (isChanged2 || handler2 == emptyValue) {
                    handler2 = new ChapterProgressLambda(1, chapter);
                    composer.updateRememberedValue(handler2);
                }
                // The indicator reads progress through the remembered supplier, not through the
                // percent computed above.
                ProgressIndicators.linear((Supplier) handler2, eu6.e(fillWidth, 2.0F), 0L, 0L, 0, 0.0F, null, composer, 48);

                Modifier2 rowModifier = c48.V(fillWidth, 18.0F, 12.0F);
                r60 centerVertically = ec0.w;
                NodeMeasurePolicy rowPolicy = zg6.a(tu.a, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                Modifier2 rowMaterialized = hz0.x(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUpdate.set(setMeasurePolicy, composer, rowPolicy);
                ComposerUpdate.set(setLocalMap, composer, rowLocalMap);
                ComposerUpdate.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                ComposerUpdate.set(setModifier, composer, rowMaterialized);
                String title;
                // A null chapter or a null heading both fall back to the localized
                // start-of-chapter text.
                if (chapter == null || (title = chapter.heading) == null) {
                    title = Localizer.localized("章节开头", "Start of chapter");
                }

                SpacerWeight weight = new SpacerWeight(1.0F, true);
                o17 textStyleKey = gp7.a;
                ComposeText.text(title, weight, 0L, 0L, null, null, 0L, null, 0L,
                        2, false, 1, 0, ((ep7) composer.consume(textStyleKey)).m, composer, 0, 24960,
                        110588);
                // Shows the same truncated percent, for example "45%".
                ComposeText.text(percent + "%", null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, ((ep7) composer.consume(textStyleKey)).m, composer, 0, 0,
                        131070);

                // Closes the row node, then the column node, then the replace group opened above;
                // the order must mirror the starts.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                // Keeps a replace group with its own key in this slot even when nothing is drawn.
                composer.startReplaceGroup(-224691909);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}

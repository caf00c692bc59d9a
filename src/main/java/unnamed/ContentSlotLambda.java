/*
 * Supplies small content slots for a Composer: each instance is a raw three-argument function
 * whose fixed index picks one branch of invoke. Most branches emit one short label, usually chosen
 * by locale, some with an icon first; others draw a spinner, a placeholder or, for index 9, a
 * hand-built card of nested nodes. Every branch casts its arguments, null-checks the scope, asks
 * the composer whether to run, and either emits content or skips to its group end. All paths
 * return the shared unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import net.lorlavan.knee.R;

/**
 * Function3 is used raw, so invoke takes and returns plain Objects and each branch casts its own
 * inputs; the wrong argument type for the chosen index fails with ClassCastException.
 */
public final class ContentSlotLambda implements Function3 {
    /**
     * Chooses the branch of invoke and never changes after construction. Indexes 0 to 27 have
     * their own case, 28 goes to renderNotesTitle, and every other value, negatives included,
     * falls to the default Sign In label.
     */
    public final int index;

    /**
     * No range check: any int is accepted, and one outside 0 to 28 simply renders the default
     * branch.
     */
    public ContentSlotLambda(int i) {
        this.index = i;
    }

    /**
     * Branch for index 28: the notes icon with a modifier from eu6.l(spacing, 18f), then the Notes
     * label with the same c48.Y modifier the copy-citation branch builds.
     */
    private final Object renderNotesTitle(Object obj, Object obj2, Object obj3) {
        PathTransform scope = (PathTransform) obj;
        Composer composer = (Composer) obj2;
        // A null flags argument throws NullPointerException when unboxed.
        int i = ((Integer) obj3).intValue();
        // getClass() serves only as a null check, so a null scope throws here before anything is
        // emitted.
        scope.getClass();
        // The first argument is bit 0 of the flags; the second is false only when bit 4 is set and
        // bit 0 clear. Flags 16 give 16 & 17 = 16, so false; flags 17 or 0 give true.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            VectorIcon builder;
            String text;
            // Both modifiers below start from this same bm4.b value.
            bm4 spacing = bm4.b;
            builder = ErrorCombiner.notesIcon();
            Icon2.icon(builder, null, eu6.l(spacing, 18f), 0L, composer, 432, 8);
            // The language is checked on each run, not cached in the instance.
            text = LocaleSettings.prefersEnglish() ? "Notes" : "阅读笔记";
            ComposeText.text(text, c48.Y(spacing, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
        } else {
            // This path emits neither icon nor label and lets the composer move past the group.
            composer.skipToGroupEnd();
        }
        // Returned on both paths, so the caller cannot tell from the result whether content was
        // drawn.
        return UnitObject.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object unit = UnitObject.INSTANCE;
        int i = this.index;
        // Hoisted because cases 9 and 11 build their modifiers from it.
        bm4 spacing = bm4.b;
        switch (i) {
            case 0:
                // Cases 0 to 8 and many later ones share one pattern: unbox the flags, cast the
                // composer, null-check the scope, gate on shouldExecute, then emit one text whose
                // label is the only difference.
                int integer = ((Integer) obj3).intValue();
                Composer composer = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer.shouldExecute(integer & 1, (integer & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The label is picked on each run from LocaleSettings.prefersEnglish():
                    // English when true, Chinese otherwise.
                    String string = LocaleSettings.prefersEnglish() ? "New Note" : "写笔记";
                    ComposeText.text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            case 1:
                int integer2 = ((Integer) obj3).intValue();
                Composer composer2 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer2.shouldExecute(integer2 & 1, (integer2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    String string2 = LocaleSettings.prefersEnglish() ? "Close" : "关闭";
                    ComposeText.text(string2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                }
                return unit;
            case 2:
                int integer3 = ((Integer) obj3).intValue();
                Composer composer3 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer3.shouldExecute(integer3 & 1, (integer3 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                } else {
                    String string3 = LocaleSettings.prefersEnglish() ? "All Papers" : "全部文献";
                    ComposeText.text(string3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                return unit;
            // Retry label; cases 6, 10, 16, 21 and 22 render the same pair, case 18 keeps the
            // English word with a longer Chinese text, and case 13 reads R.string.retry.
            case 3:
                int integer4 = ((Integer) obj3).intValue();
                Composer composer4 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer4.shouldExecute(integer4 & 1, (integer4 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                } else {
                    String string4 = LocaleSettings.prefersEnglish() ? "Retry" : "重试";
                    ComposeText.text(string4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                }
                return unit;
            // Same All Papers label as case 2; the indexes stay separate, so either can change
            // alone.
            case 4:
                int integer5 = ((Integer) obj3).intValue();
                Composer composer5 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer5.shouldExecute(integer5 & 1, (integer5 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                } else {
                    String string5 = LocaleSettings.prefersEnglish() ? "All Papers" : "全部文献";
                    ComposeText.text(string5, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                }
                return unit;
            case 5:
                int integer6 = ((Integer) obj3).intValue();
                Composer composer6 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer6.shouldExecute(integer6 & 1, (integer6 & 17) != 16)) {
                    composer6.skipToGroupEnd();
                } else {
                    String string6 = LocaleSettings.prefersEnglish() ? "My Interests" : "我的方向";
                    ComposeText.text(string6, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                }
                return unit;
            case 6:
                int integer7 = ((Integer) obj3).intValue();
                Composer composer7 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer7.shouldExecute(integer7 & 1, (integer7 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                } else {
                    String string7 = LocaleSettings.prefersEnglish() ? "Retry" : "重试";
                    ComposeText.text(string7, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                }
                return unit;
            case 7:
                int integer8 = ((Integer) obj3).intValue();
                Composer composer8 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer8.shouldExecute(integer8 & 1, (integer8 & 17) != 16)) {
                    composer8.skipToGroupEnd();
                } else {
                    String string8 = LocaleSettings.prefersEnglish() ? "Done" : "完成";
                    ComposeText.text(string8, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                }
                return unit;
            case 8:
                int integer9 = ((Integer) obj3).intValue();
                Composer composer9 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer9.shouldExecute(integer9 & 1, (integer9 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                } else {
                    String string9 = LocaleSettings.prefersEnglish() ? "Later" : "稍后";
                    ComposeText.text(string9, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                }
                return unit;
            // Builds a card by hand: an outer node holding a 56 by 74 image and an inner node with
            // four text lines, closed by two end(true) calls in reverse order of opening.
            case 9:
                int integer10 = ((Integer) obj3).intValue();
                // The scope here is a RowColumnPolicy; passing a PathTransform for index 9 throws
                // ClassCastException.
                RowColumnPolicy cardScope = (RowColumnPolicy) obj;
                Composer composer10 = (Composer) obj2;
                cardScope.getClass();
                if (!composer10.shouldExecute(integer10 & 1, (integer10 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                } else {
                    Modifier2 cardModifier = c48.U(spacing, 16.0f);
                    // Measure policy for the outer node, from an ru value with 14 and ec0.w; the
                    // inner node builds its own from 6 and ec0.y.
                    NodeMeasurePolicy rowPolicy = zg6.a(new ru(14.0f, true, new de(23)), ec0.w, composer10, 54);
                    // Key hash, context and materialized modifier are read before startNode and
                    // written into the node after it.
                    int keyHash = Long.hashCode(composer10.compoundKeyHash);
                    ComposeContext context = composer10.currentContext();
                    Modifier2 materialized = hz0.x(composer10, cardModifier);
                    tw0.e.getClass();
                    // The same factory creates both the outer and the inner node.
                    zx0 paintValue = ComposerKeys.nodeFactory;
                    composer10.startNode();
                    // While inserting, a fresh node comes from the factory; otherwise the node
                    // already at this position is reused, and the updates below apply to either.
                    if (composer10.inserting) {
                        composer10.createNode(paintValue);
                    } else {
                        composer10.useNode();
                    }
                    qk composeKey = ComposerKeys.setMeasurePolicy;
                    // Measure policy, context, key hash (followed by the apply marker) and
                    // modifier are set in this order; the inner node repeats the sequence with its
                    // own values.
                    ComposerUpdate.update(composeKey, composer10, rowPolicy);
                    qk composeKey2 = ComposerKeys.setContext;
                    ComposerUpdate.update(composeKey2, composer10, context);
                    qk composeKey3 = ComposerKeys.setKeyHash;
                    ComposerUpdate.update(composeKey3, composer10, Integer.valueOf(keyHash));
                    ue keyMarker = ComposerKeys.applyKeyHash;
                    ComposerUpdate.apply(composer10, keyMarker);
                    qk composeKey4 = ComposerKeys.setModifier;
                    ComposerUpdate.update(composeKey4, composer10, materialized);
                    // The image keyed acl-en is emitted first inside the outer node, ahead of the
                    // inner column.
                    ButtonKt.image(null, "acl-en", eu6.size(spacing, 56.0f, 74.0f), composer10, 438);
                    SpacerWeight modifier = new SpacerWeight(1.0f, true);
                    ks0 columnPolicy = js0.a(new ru(6.0f, true, new de(23)), ec0.y, composer10, 6);
                    // Captured while the outer node is open, in the same order as for the outer
                    // node.
                    int innerKeyHash = Long.hashCode(composer10.compoundKeyHash);
                    ComposeContext innerContext = composer10.currentContext();
                    Modifier2 innerMaterialized = hz0.x(composer10, modifier);
                    // Opens the inner node, which the first of the two end(true) calls closes.
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode(paintValue);
                    } else {
                        composer10.useNode();
                    }
                    ComposerUpdate.update(composeKey, composer10, columnPolicy);
                    ComposerUpdate.update(composeKey2, composer10, innerContext);
                    // One call stands in for the separate update and apply the outer node made,
                    // with the same key and marker.
                    ComposerUpdate.setKeyHash(innerKeyHash, composer10, composeKey3, composer10, keyMarker);
                    ComposerUpdate.update(composeKey4, composer10, innerMaterialized);
                    // The card label is localized, unlike the title and body below.
                    String string10 = LocaleSettings.prefersEnglish() ? "Evidence Book · Online Edition" : "英文版证据书 · 在线阅读";
                    o17 dimensKey = zr0.a;
                    // Colour a of the palette consumed via zr0.a; the last line reuses it, while
                    // the body text takes colour s.
                    long labelColor = ((ColorPalette) composer10.consume(dimensKey)).a;
                    o17 textStyleKey = gp7.a;
                    // Styles are fields of the ep7 consumed via gp7.a: m for this line and the
                    // last, h for the title, j for the body.
                    ComposeText.text(string10, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer10.consume(textStyleKey)).m, composer10, 0, 0, 131066);
                    yc7 titleStyle = ((ep7) composer10.consume(textStyleKey)).h;
                    je2 weight = je2.EMPHASIS;
                    // Title and body are fixed English strings, shown unchanged whatever the
                    // locale.
                    ComposeText.text("ACL Evidence Book (English Edition)", null, 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer10, 1572870, 0, 131006);
                    yc7 bodyStyle = ((ep7) composer10.consume(textStyleKey)).j;
                    ComposeText.text("ACL anatomy, biomechanics, injury mechanisms, imaging, and clinical diagnosis.", null, ((ColorPalette) composer10.consume(dimensKey)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, bodyStyle, composer10, 6, 24960, 110586);
                    // This line reads the language from LocaleSettings.current() and not
                    // LocaleSettings.Companion. A null result fails at getClass() instead of
                    // falling back to Chinese.
                    LocaleSettings settings = LocaleSettings.current();
                    settings.getClass();
                    ComposeText.text(settings.isEnglish() ? "Read Online →" : "在线阅读英文版 →", null, ((ColorPalette) composer10.consume(dimensKey)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer10.consume(textStyleKey)).m, composer10, 0, 0, 131066);
                    // The first end closes the inner column node and the second the outer one;
                    // dropping either leaves a node open.
                    composer10.end(true);
                    composer10.end(true);
                }
                return unit;
            case 10:
                int integer11 = ((Integer) obj3).intValue();
                Composer composer11 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer11.shouldExecute(integer11 & 1, (integer11 & 17) != 16)) {
                    composer11.skipToGroupEnd();
                } else {
                    String string11 = LocaleSettings.prefersEnglish() ? "Retry" : "重试";
                    ComposeText.text(string11, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                }
                return unit;
            // Scope is a SearchState, as in cases 17 and 20; the branch draws only a circular
            // progress indicator with the c48.U(spacing, 16) modifier.
            case 11:
                int integer12 = ((Integer) obj3).intValue();
                Composer composer12 = (Composer) obj2;
                ((SearchState) obj).getClass();
                if (!composer12.shouldExecute(integer12 & 1, (integer12 & 17) != 16)) {
                    composer12.skipToGroupEnd();
                } else {
                    ProgressIndicators.circular(c48.U(spacing, 16.0f), 0L, 0.0f, 0L, 0, 0.0f, composer12, 6, 62);
                }
                return unit;
            // Only the message is shown; no click handling happens in this branch.
            case 12:
                int integer13 = ((Integer) obj3).intValue();
                Composer composer13 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer13.shouldExecute(integer13 & 1, (integer13 & 17) != 16)) {
                    composer13.skipToGroupEnd();
                } else {
                    String string12 = LocaleSettings.prefersEnglish() ? "Failed to load. Tap to retry." : "加载失败，点此重试";
                    ComposeText.text(string12, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                }
                return unit;
            case 13:
                int integer14 = ((Integer) obj3).intValue();
                Composer composer14 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer14.shouldExecute(integer14 & 1, (integer14 & 17) != 16)) {
                    composer14.skipToGroupEnd();
                } else {
                    // Text comes from the Android string resource, so its language follows the app
                    // resources rather than LocaleSettings.
                    ComposeText.text(StringResources.stringResource(R.string.retry, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                }
                return unit;
            case 14:
                int integer15 = ((Integer) obj3).intValue();
                Composer composer15 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer15.shouldExecute(integer15 & 1, (integer15 & 17) != 16)) {
                    composer15.skipToGroupEnd();
                } else {
                    Icon2.icon(AppTheme.documentIcon(), null, null, 0L, composer15, 48, 12);
                    // No padding modifier is passed, unlike the copy-citation label, so the
                    // leading spaces are the only gap after the icon.
                    String string13 = LocaleSettings.prefersEnglish() ? "  Download PDF" : "  下载 PDF";
                    ComposeText.text(string13, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                }
                return unit;
            case 15:
                int integer16 = ((Integer) obj3).intValue();
                Composer composer16 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer16.shouldExecute(integer16 & 1, (integer16 & 17) != 16)) {
                    composer16.skipToGroupEnd();
                } else {
                    // Share icon from StringResources, laid out like case 14: icon, then a label
                    // with leading spaces.
                    Icon2.icon(StringResources.shareIcon(), null, null, 0L, composer16, 48, 12);
                    String string14 = LocaleSettings.prefersEnglish() ? "  Share This Article" : "  分享这篇精读";
                    ComposeText.text(string14, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                }
                return unit;
            case 16:
                int integer17 = ((Integer) obj3).intValue();
                Composer composer17 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer17.shouldExecute(integer17 & 1, (integer17 & 17) != 16)) {
                    composer17.skipToGroupEnd();
                } else {
                    String string15 = LocaleSettings.prefersEnglish() ? "Retry" : "重试";
                    ComposeText.text(string15, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                }
                return unit;
            case 17:
                int integer18 = ((Integer) obj3).intValue();
                Composer composer18 = (Composer) obj2;
                ((SearchState) obj).getClass();
                if (!composer18.shouldExecute(integer18 & 1, (integer18 & 17) != 16)) {
                    composer18.skipToGroupEnd();
                } else {
                    String string16 = LocaleSettings.prefersEnglish() ? "Official Books" : "官方书籍";
                    // Among the label branches only this one passes a style, field h of the
                    // consumed ep7, the same field the card title in case 9 uses.
                    ComposeText.text(string16, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer18.consume(gp7.a)).h, composer18, 0, 0, 131070);
                }
                return unit;
            case 18:
                int integer19 = ((Integer) obj3).intValue();
                Composer composer19 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer19.shouldExecute(integer19 & 1, (integer19 & 17) != 16)) {
                    composer19.skipToGroupEnd();
                } else {
                    // English keeps the short Retry while the Chinese text is longer than the
                    // other retry labels.
                    String text2 = LocaleSettings.prefersEnglish() ? "Retry" : "重试加载书籍";
                    ComposeText.text(text2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                }
                return unit;
            case 19:
                int integer20 = ((Integer) obj3).intValue();
                Composer composer20 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer20.shouldExecute(integer20 & 1, (integer20 & 17) != 16)) {
                    composer20.skipToGroupEnd();
                } else {
                    // Text-only failure message like case 12, for a different subject.
                    String string17 = LocaleSettings.prefersEnglish() ? "Shelf update failed. Tap to retry." : "书架更新失败，点此重试";
                    ComposeText.text(string17, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                }
                return unit;
            case 20:
                int integer21 = ((Integer) obj3).intValue();
                Composer composer21 = (Composer) obj2;
                ((SearchState) obj).getClass();
                if (!composer21.shouldExecute(integer21 & 1, (integer21 & 17) != 16)) {
                    composer21.skipToGroupEnd();
                } else {
                    // Draws ButtonKt.placeholder instead of text; the scope is still null-checked
                    // first.
                    ButtonKt.placeholder(0, composer21);
                }
                return unit;
            case 21:
                int integer22 = ((Integer) obj3).intValue();
                Composer composer22 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer22.shouldExecute(integer22 & 1, (integer22 & 17) != 16)) {
                    composer22.skipToGroupEnd();
                } else {
                    String string18 = LocaleSettings.prefersEnglish() ? "Retry" : "重试";
                    ComposeText.text(string18, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                }
                return unit;
            case 22:
                int integer23 = ((Integer) obj3).intValue();
                Composer composer23 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer23.shouldExecute(integer23 & 1, (integer23 & 17) != 16)) {
                    composer23.skipToGroupEnd();
                } else {
                    String string19 = LocaleSettings.prefersEnglish() ? "Retry" : "重试";
                    ComposeText.text(string19, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                }
                return unit;
            case 23:
                int integer24 = ((Integer) obj3).intValue();
                Composer composer24 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer24.shouldExecute(integer24 & 1, (integer24 & 17) != 16)) {
                    composer24.skipToGroupEnd();
                } else {
                    // DOI is the same in both languages, so no locale check is made; PubMed in
                    // case 27 is handled the same way.
                    ComposeText.text("DOI", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                }
                return unit;
            case 24:
                int integer25 = ((Integer) obj3).intValue();
                Composer composer25 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer25.shouldExecute(integer25 & 1, (integer25 & 17) != 16)) {
                    composer25.skipToGroupEnd();
                } else {
                    // Copy icon, then the label with the c48.Y modifier, the same arrangement as
                    // renderNotesTitle.
                    Icon2.icon(ListFactory.copyIcon(), null, null, 0L, composer25, 48, 12);
                    String string20 = LocaleSettings.prefersEnglish() ? "Copy Citation" : "复制引用";
                    Modifier2 paddingModifier = c48.Y(bm4.b, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                    ComposeText.text(string20, paddingModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 48, 0, 262140);
                }
                return unit;
            case 25:
                int integer26 = ((Integer) obj3).intValue();
                Composer composer26 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer26.shouldExecute(integer26 & 1, (integer26 & 17) != 16)) {
                    composer26.skipToGroupEnd();
                } else {
                    // Same document icon as case 14, paired with a different label.
                    Icon2.icon(AppTheme.documentIcon(), null, null, 0L, composer26, 48, 12);
                    String string21 = LocaleSettings.prefersEnglish() ? "Open local PDF" : "打开本地 PDF";
                    ComposeText.text(string21, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                }
                return unit;
            case 26:
                int integer27 = ((Integer) obj3).intValue();
                Composer composer27 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer27.shouldExecute(integer27 & 1, (integer27 & 17) != 16)) {
                    composer27.skipToGroupEnd();
                } else {
                    String string22 = LocaleSettings.prefersEnglish() ? "New note" : "新增笔记";
                    // The long label goes in as the icon's second argument, where every other icon
                    // here passes null; the short label follows as text.
                    Icon2.icon(ClearCacheActions.addIcon(), string22, null, 0L, composer27, 0, 12);
                    // The visible label reads language through current().isEnglish(), not
                    // prefersEnglish() as the icon label above does.
                    LocaleSettings localeSettings = LocaleSettings.current();
                    localeSettings.getClass();
                    ComposeText.text(localeSettings.isEnglish() ? "New" : "新增", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                }
                return unit;
            case 27:
                int integer28 = ((Integer) obj3).intValue();
                Composer composer28 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer28.shouldExecute(integer28 & 1, (integer28 & 17) != 16)) {
                    composer28.skipToGroupEnd();
                } else {
                    ComposeText.text("PubMed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                }
                return unit;
            case 28:
                // Delegates to renderNotesTitle, which repeats the same casts, null check and
                // gate.
                return renderNotesTitle(obj, obj2, obj3);
            default:
                // Every index not matched above, values above 28 or below 0 included, ends here
                // and shows Sign In.
                int integer29 = ((Integer) obj3).intValue();
                Composer composer29 = (Composer) obj2;
                ((PathTransform) obj).getClass();
                if (!composer29.shouldExecute(integer29 & 1, (integer29 & 17) != 16)) {
                    composer29.skipToGroupEnd();
                } else {
                    String string23 = LocaleSettings.prefersEnglish() ? "Sign In" : "登录";
                    ComposeText.text(string23, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                }
                return unit;
        }
    }
}

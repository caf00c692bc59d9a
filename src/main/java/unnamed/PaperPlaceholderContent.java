/*
 * Renders the placeholder for a paper list that is loading, has failed or is empty, as a
 * composable lambda whose branch is picked by kind. Kind 0 builds a column node holding a progress
 * indicator, an error with a retry button, or an empty message chosen by filter and language. Kind
 * 1 hosts a kind 2 instance inside CardContainers.BlockingRunner, and kind 2 shows a loading text,
 * an error text with retry, or an empty message. Every branch returns the unit object and skips
 * its body when the composer says it need not run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PaperPlaceholderContent implements Lambda3 {
    /**
     * 0 selects the column layout, 1 the card wrapper and every other value the text-only content.
     */
    public final int kind;
    public final PaperListState viewState;
    public final Function0 retryAction;

    public PaperPlaceholderContent(PaperListState viewState, Function0 retryAction, int i) {
        this.kind = i;
        this.viewState = viewState;
        this.retryAction = retryAction;
    }

    /** As HomeScreenBuilder builds it: over the home list's state. */
    public PaperPlaceholderContent(ArticleListUiState state, Function0 retryAction, int i) {
        this(PaperListState.of(state), retryAction, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitObject unitObject = UnitObject.INSTANCE;
        PaperListState viewState = this.viewState;
        switch (this.kind) {
            case 0:
                UiComposer composerImpl4 = (UiComposer) obj2;
                int intValue4 = (Integer) obj3;
                // When shouldExecute returns false the group is skipped whole and nothing below is
                // emitted.
                if (!composerImpl4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composerImpl4.skipToGroupEnd();
                    return unitObject;
                }
                Modifier2 modifier = c48.U(bm4.b, 20.0f);
                NodeMeasurePolicy columnPolicy = js0.a(new ru(8.0f, true, new de(23)), ec0.y, composerImpl4, 6);
                int compositeKeyHash = Long.hashCode(composerImpl4.compositeKeyHash);
                ComposeContext compositionContext = composerImpl4.currentCompositionLocalScope();
                Modifier2 materialize = hz0.x(composerImpl4, modifier);
                zx0 paintValue = ComposerKeys.Constructor;
                // Node setup runs in this order: start the reusable node, create it when inserting
                // or reuse it otherwise, then set layout, scope, hash, init and modifier; the
                // final endGroup(true) closes this node.
                composerImpl4.startReusableNode();
                if (composerImpl4.inserting) {
                    composerImpl4.createNode(paintValue);
                } else {
                    composerImpl4.useNode();
                }
                ComposerUpdate.set(ComposerKeys.Layout, composerImpl4, columnPolicy);
                ComposerUpdate.set(ComposerKeys.Density, composerImpl4, compositionContext);
                ComposerUpdate.set(ComposerKeys.Version, composerImpl4, Integer.valueOf(compositeKeyHash));
                ComposerUpdate.init(composerImpl4, ComposerKeys.Init);
                ComposerUpdate.set(ComposerKeys.Modifier, composerImpl4, materialize);
                // Loading wins over error, and error over the empty message, so a loading state
                // that also has an error shows only the indicator.
                if (viewState.loading) {
                    composerImpl4.startReplaceableGroup(-485926382);
                    ProgressIndicators.circular(eu6.l(bm4.b, 24.0f), 0L, 0.0f, 0L, 0, 0.0f, composerImpl4, 6, 62);
                } else {
                    composerImpl4.startReplaceableGroup(2116219885);
                    // The error branch closes its inner group itself, so each path reaches the
                    // closing calls with one replaceable group and the node still open, matching
                    // the two endGroup calls at the end.
                    if (viewState.error != null) {
                        composerImpl4.startReplaceableGroup(2116255101);
                        ComposeText.text(viewState.error, null, ((ColorPalette) composerImpl4.consume(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 262138);
                        // The retry button calls retryAction directly.
                        Buttons.button(this.retryAction, null, false, null, null, null, ReaderHelpers.listDismiss, composerImpl4, 805306368, 510);
                        composerImpl4.endGroup(false);
                    } else {
                        composerImpl4.startReplaceableGroup(2116456694);
                        // The empty-state message depends on the active filter and the UI language.
                        String fromId = "No papers to display yet";
                        // With filter ALL, English keeps the default text and other languages use
                        // the alternative string; any other filter shows the per-category message
                        // in the chosen language.
                        if (viewState.filter == FilterType2.ALL) {
                            if (!LocaleSettings.prefersEnglish()) {
                                fromId = "\u8fd8\u6ca1\u6709\u53ef\u663e\u793a\u7684\u6587\u732e";
                            }
                        } else {
                            fromId = LocaleSettings.prefersEnglish() ? "No papers in this category yet" : "\u8fd9\u4e2a\u5206\u7c7b\u6682\u65e0\u6587\u732e";
                        }
                        RecognitionKt2.SuspendTypewriter(fromId, null, null, composerImpl4, 0, 6);
                        composerImpl4.endGroup(false);
                    }
                }
                composerImpl4.endGroup(false);
                composerImpl4.endGroup(true);
                return unitObject;
            case 1:
                UiComposer composerImpl2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (!composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composerImpl2.skipToGroupEnd();
                    return unitObject;
                }
                // A new instance with kind 2, the same state and the same retry action is
                // remembered under a fixed key and passed as the runner's content.
                CardContainers.BlockingRunner(null, RecognitionKt2.rememberLambda(492745938, new PaperPlaceholderContent(viewState, this.retryAction, 2), composerImpl2), composerImpl2, 48, 1);
                return unitObject;
            default:
                UiComposer composerImpl3 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                if (!composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composerImpl3.skipToGroupEnd();
                    return unitObject;
                }
                // Same precedence as kind 0, loading then error then empty, but as plain text
                // without the column node.
                if (viewState.loading) {
                    composerImpl3.startReplaceableGroup(1082445927);
                    String w = LocaleSettings.prefersEnglish() ? "Loading papers" : "\u6b63\u5728\u83b7\u53d6\u6587\u732e";
                    ComposeText.text(w, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composerImpl3.consume(gp7.a)).k, composerImpl3, 0, 0, 131070);
                    composerImpl3.endGroup(false);
                } else if (viewState.error != null) {
                    composerImpl3.startReplaceableGroup(-803782197);
                    String w2 = LocaleSettings.prefersEnglish() ? "Unable to load papers right now" : "\u6587\u732e\u6682\u65f6\u65e0\u6cd5\u52a0\u8f7d";
                    ComposeText.text(w2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composerImpl3.consume(gp7.a)).k, composerImpl3, 0, 0, 131070);
                    // Retry again invokes retryAction, with a different content lambda than the
                    // button in kind 0.
                    Buttons.button(this.retryAction, null, false, null, null, null, ReaderHelpers.loadDismiss, composerImpl3, 805306368, 510);
                    composerImpl3.endGroup(false);
                } else {
                    composerImpl3.startReplaceableGroup(1082458293);
                    String w3 = LocaleSettings.prefersEnglish() ? "No papers to display yet" : "\u8fd8\u6ca1\u6709\u53ef\u663e\u793a\u7684\u6587\u732e";
                    RecognitionKt2.SuspendTypewriter(w3, null, null, composerImpl3, 0, 6);
                    composerImpl3.endGroup(false);
                }
                return unitObject;
        }
    }
}

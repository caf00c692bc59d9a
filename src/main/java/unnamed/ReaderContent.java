package unnamed;

/**
 * Written from its callers (SwitchingComposableLambda kind 0): the reader's content while it loads, a circular
 * progress indicator in the middle of the given modifier's box. The second render (LivingReferenceContent4) is the
 * living-reference chapter page: this stand-in shows the chapter's HTML source as text (ReaderHelpers2.h) in a
 * vertically scrolling column, scrolled to the saved position's fraction once laid out, and reports its scroll
 * fraction to onCache as the page reports its position (on load, then as it moves); the other WebView-side arguments
 * (settings, notes payload, page callbacks) are not used by the text form.
 */
public final class ReaderContent {
    private ReaderContent() {
    }

    public static void render(Modifier2 modifier, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1052263004);
        NodeLayout.emit(composer, NodeLayout.modifier(modifier), new BoxPolicy(ec0.q, false),
                () -> ProgressIndicators.circular(null, composer, 0, 1));
        composer.endReplaceGroup(false);
    }

    public static void render(String source, String contentKey, net.lorlavan.knee.data.livingreference.LivingReferencePosition position,
            net.lorlavan.knee.data.livingreference.LivingReferenceReaderSettings settings, PageState pageState,
            ReaderController controller, SuspendStep onAction, SuspendStep onCache, SuspendStep onNavigate, Modifier2 modifier,
            java.util.List sections, String readerStyle, long readerVersion, NotesWebBridge config, String payload, int contentHash,
            ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1052263005);
        cl6 scroll = ScrollHelpers.rememberState(composer);
        // The page's last reported scroll fraction, and whether the saved one was restored (once the text is laid out).
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = new double[]{-1, 0};
            composer.updateRememberedValue(remembered);
        }
        double[] page = (double[]) remembered;
        em4 scrolled = ScrollHelpers.scroll(modifier, scroll, true);
        NodeLayout.emit(composer, scrolled, ScrollingLists.COLUMN, () -> ReaderHelpers2.h(source, null, 16f, composer, 0));
        Double saved = position != null ? position.getScrollFraction() : null;
        ComposeEffects.k((kotlin.jvm.functions.Function0<Object>) () -> {
            if (page[1] == 0 && scroll.maxOffset > 0) {
                page[1] = 1;
                if (saved != null) scroll.scrollTo((int) Math.round(saved * scroll.maxOffset));
            }
            double fraction = scroll.maxOffset > 0 ? (double) scroll.offset / scroll.maxOffset : saved != null ? saved : 0.0;
            // As the page reports its position: on load, then whenever it moved.
            if (fraction != page[0] && onCache != null) {
                page[0] = fraction;
                onCache.invoke(fraction);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup(false);
    }
}

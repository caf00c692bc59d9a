package unnamed;

/**
 * Written from its callers (SwitchingComposableLambda kind 0): the reader's content while it loads, a circular
 * progress indicator in the middle of the given modifier's box. The second render (LivingReferenceContent4) is the
 * living-reference chapter page: this stand-in shows the chapter's HTML source as text (ReaderHelpers2.h) in a
 * vertically scrolling column; the WebView-side arguments (position, settings, notes payload, page callbacks) are
 * not used by the text form.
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
        em4 scrolled = ScrollHelpers.scroll(modifier, ScrollHelpers.rememberState(composer), true);
        NodeLayout.emit(composer, scrolled, ScrollingLists.COLUMN, () -> ReaderHelpers2.h(source, null, 16f, composer, 0));
        composer.endReplaceGroup(false);
    }
}

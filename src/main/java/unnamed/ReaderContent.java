package unnamed;

/**
 * Written from its callers (SwitchingComposableLambda kind 0): the reader's content while it loads, a circular
 * progress indicator in the middle of the given modifier's box.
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
}

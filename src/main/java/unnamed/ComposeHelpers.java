package unnamed;

/** Stand-in for Compose's StateFlow.collectAsState under the name these callers use; see CollectedState. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static CollectedState collectState(Object flow, Object context, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, null, context, composer);
    }
}

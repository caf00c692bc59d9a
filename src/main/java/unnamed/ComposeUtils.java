package unnamed;

/** Stand-in for Compose's collectAsState under the name these callers use; see CollectedState. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static CollectedState collectAsState(Object flow, Object initial, Object context, ComposerHandle composer, int changed, int defaults) {
        return CollectedState.collect(flow, initial, context, composer);
    }
}

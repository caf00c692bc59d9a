package unnamed;

/** Stand-in for Compose's collectAsState (see CollectedState) and rememberComposableLambda (lambda; see LambdaFactory) under the name these callers use. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static CollectedState collectAsState(Object flow, Object initial, Object context, ComposerHandle composer, int changed, int defaults) {
        return CollectedState.collect(flow, initial, context, composer);
    }

    /** StateFlow.collectAsState(): the state starts at the flow's current value. */
    public static CollectedState collectAsState(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    public static vu0 lambda(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    /** Compose's RectF.toComposeRect: the same sides as a RectBox. */
    public static RectBox toRect(android.graphics.RectF rect) {
        return new RectBox(rect.left, rect.top, rect.right, rect.bottom);
    }
}

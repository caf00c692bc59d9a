package unnamed;

/**
 * Stand-in: Compose's collectAsState under the names these callers use on ReaderHelpers2 (z, x,
 * collectAsState, collectIntState, rememberStateValue, rememberLatestValue); see CollectedState.
 */
public final class ReaderHelpers2 {
    private ReaderHelpers2() {
    }

    public static CollectedState z(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    public static CollectedState x(Object flow, Object context, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, null, context, composer);
    }

    public static CollectedState collectAsState(Object flow, Object initial, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, initial, null, composer);
    }

    public static CollectedState collectIntState(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    public static CollectedState rememberStateValue(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    public static CollectedState rememberLatestValue(Object flow, Object context, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, null, context, composer);
    }
}

package unnamed;

/** Stand-in: Compose's collectAsState (z) under the obfuscated name these callers use; see CollectedState. */
public final class m78 {
    private m78() {
    }

    public static CollectedState z(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }
}

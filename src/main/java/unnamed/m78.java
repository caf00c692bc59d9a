package unnamed;

/** Stand-in: Compose's collectAsState (z; x with an initial value) under the obfuscated name these callers use; see CollectedState. O0 is Modifier.testTag. */
public final class m78 {
    private m78() {
    }

    public static CollectedState z(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    public static CollectedState x(Object flow, Object initial, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, initial, null, composer);
    }

    public static em4 O0(Object modifier, String tag) {
        return (em4) TestTags.tag(modifier, tag);
    }
}

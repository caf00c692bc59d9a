package unnamed;

/** Stand-in for Compose's currentCompositeKeyHash (current): the hash of the group keys on the caller's path. */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static int current(ComposerHandle composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}

package unnamed;

/** Stand-in for Compose's currentCompositeKeyHash (compositeKeyHash): the hash of the group keys on the caller's path. */
public final class CompositionUtils {
    private CompositionUtils() {
    }

    public static int compositeKeyHash(ComposerHandle composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}

package unnamed;

/** Stand-in: Composer.Empty (ComposerEmpty) under the holder name its callers use. */
public final class ComposerDefaults {
    public static final ComposerEmpty EMPTY = ComposerEmpty.VALUE;

    private ComposerDefaults() {
    }
}

package unnamed;

/** Stand-in: Composer.Empty (ComposerEmpty) under the holder name its callers use. */
public final class Empty {
    public static final ComposerEmpty INSTANCE = ComposerEmpty.VALUE;

    private Empty() {
    }
}

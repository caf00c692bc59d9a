package unnamed;

/** Stand-in: Composer.Empty (ComposerEmpty) under the holder name its callers use. */
public final class ComposerSentinels {
    public static final ComposerEmpty EMPTY = ComposerEmpty.VALUE;
    public static final ComposerEmpty empty = ComposerEmpty.VALUE;

    private ComposerSentinels() {
    }
}

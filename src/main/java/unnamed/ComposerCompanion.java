package unnamed;

/** Stand-in: Composer.Empty (ComposerEmpty) under the holder name its callers use. */
public final class ComposerCompanion {
    public static final ComposerEmpty value = ComposerEmpty.VALUE;

    private ComposerCompanion() {
    }
}

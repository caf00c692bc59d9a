package unnamed;

/** Stand-in for Composer.Companion.Empty: what rememberedValue returns where nothing is remembered yet. */
public final class ComposeDefaults {
    public static final ComposerEmpty EMPTY = ComposerEmpty.VALUE;
    public static final ComposerEmpty a = EMPTY;

    private ComposeDefaults() {
    }
}

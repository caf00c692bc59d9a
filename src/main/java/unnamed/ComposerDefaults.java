package unnamed;

/** Stand-in: Composer.Empty (ComposerEmpty) under the holder name its callers use. */
public final class ComposerDefaults {
    public static final ComposerEmpty EMPTY = ComposerEmpty.VALUE;

    private ComposerDefaults() {
    }

    /**
     * ScaffoldDefaults.contentWindowInsets as ComposeBlockLambda's app shell reads it before its
     * scaffold: the insets the scaffold keeps its content clear of. The app's windows are not laid out
     * edge to edge, so there are none.
     */
    public static ComposeModifier applyDefaults(int changed, ComposerHandle composer) {
        return new PaddingValuesImpl(0f, 0f, 0f, 0f);
    }
}

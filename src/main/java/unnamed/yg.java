package unnamed;

/** Written from its callers (ComposableLabelLambda, DialogContent): r is the Share icon, F is stringResource. */
public final class yg {
    private yg() {
    }

    public static VectorIcon r() {
        return PlaceholderIcons.get("Filled.Share");
    }

    public static String F(int id, ComposerHandle composer) {
        return StringResources.stringResource(id, composer);
    }
}

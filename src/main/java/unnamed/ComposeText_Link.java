package unnamed;

/** Written from its caller (ComposeBlockLambda kind 3; Compose's LinkAnnotation.Url): a link's web address. */
public final class ComposeText_Link {
    public final String url;

    public ComposeText_Link(String url) {
        this.url = url;
    }
}

package unnamed;

/** Written from its caller (ComposeBlockLambda kind 3): the link the screen may share, or null while it has none. */
public final class LinkHolder {
    public final ComposeText_Link link;

    public LinkHolder(ComposeText_Link link) {
        this.link = link;
    }
}

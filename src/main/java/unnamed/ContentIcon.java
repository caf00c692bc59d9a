package unnamed;

/** Written from its callers (ContentLambda3, ContentComposables): the painter a content row shows before its title. */
public final class ContentIcon {
    public final Object painter;

    public ContentIcon(Object painter) {
        this.painter = painter;
    }
}

package unnamed;

/** Written from its callers (ContentLambda3, ContentComposables): the colour a content row's icon is tinted with. */
public final class IconTint {
    public final long color;

    public IconTint(long color) {
        this.color = color;
    }
}

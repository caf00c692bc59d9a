package unnamed;

/** Written from its callers (ContentLambda3, ContentComposables): the shape a content row is clipped to. */
public final class ContentShapes {
    public final qq6 shape;

    public ContentShapes(qq6 shape) {
        this.shape = shape;
    }
}

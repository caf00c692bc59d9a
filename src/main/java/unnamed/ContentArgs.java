package unnamed;

/**
 * Written from its caller (ReferenceCardContent's constraints branch, Coil's SubcomposeAsyncImage): the scope its
 * content runs in, the box with its constraints and the image's painter, description, alignment and scale.
 */
public final class ContentArgs {
    public final BoxConstraintsScope box;
    public final Painter painter;
    public final String contentDescription;
    public final s60 alignment;
    public final ScaleStrategy contentScale;

    public ContentArgs(BoxConstraintsScope box, Painter painter, String contentDescription, s60 alignment, ScaleStrategy contentScale) {
        this.box = box;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
    }
}

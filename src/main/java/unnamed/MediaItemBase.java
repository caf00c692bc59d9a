package unnamed;

/**
 * Stand-in written from its callers (TextMediaItem): a media item laid out by its spec, measured in its context
 * by its measurer, with its size, its expiry and the id of its element; subclasses give its decoration.
 */
public abstract class MediaItemBase {
    public final LayoutSpec layoutSpec;
    public final MeasureContext measureContext;
    public final float size;
    public final boolean isExpired;
    public final String elementId;
    public final ConstraintMeasurer measurer;

    protected MediaItemBase(LayoutSpec layoutSpec, MeasureContext measureContext, float size, boolean isExpired, String elementId, ConstraintMeasurer measurer) {
        this.layoutSpec = layoutSpec;
        this.measureContext = measureContext;
        this.size = size;
        this.isExpired = isExpired;
        this.elementId = elementId;
        this.measurer = measurer;
    }

    public abstract DecorationStyle getDecorationStyle();
}

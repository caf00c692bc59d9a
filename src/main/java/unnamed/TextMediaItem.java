/*
 * Media item that passes every layout argument to MediaItemBase and adds a mutable decoration
 * style, which is null until assigned and is returned by getDecorationStyle.
 */
package unnamed;

public final class TextMediaItem extends MediaItemBase {
    public DecorationStyle decorationStyle;

    @Override
    public final DecorationStyle getDecorationStyle() {
        return this.decorationStyle;
    }

    public TextMediaItem(LayoutSpec layoutSpec, MeasureContext measureContext, float size, boolean isExpired, String elementId, ConstraintMeasurer measurer) {
        super(layoutSpec, measureContext, size, isExpired, elementId, measurer);
    }
}

package unnamed;

import java.util.List;

/**
 * Written from its caller (ContentNotificationHelper's outlined field, where the first commit names
 * it BorderElement; that name is the border node's element): the field's border, a stroke of the
 * brush's colour along the outline.
 */
public final class OutlineBorder implements em4 {
    public final float width;
    public final Brush brush;
    public final OutlineShape shape;

    public OutlineBorder(float width, Brush brush, OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void collect(List out) {
        long color = brush instanceof SolidBrush ? ((SolidBrush) brush).color : ColorValue.UNSPECIFIED;
        BorderModifiers.border(null, width, color, shape == null ? null : shape.shape).collect(out);
    }
}

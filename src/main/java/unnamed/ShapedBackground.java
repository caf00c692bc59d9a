package unnamed;

import java.util.List;

/** Written from its caller (ContentNotificationHelper): a background of the fill's current colour in the outline. */
public final class ShapedBackground implements em4 {
    public final int kind;
    public final OutlineShape shape;
    public final ContainerFill fill;

    public ShapedBackground(int kind, OutlineShape shape, ContainerFill fill) {
        this.kind = kind;
        this.shape = shape;
        this.fill = fill;
    }

    @Override
    public void collect(List out) {
        long color = ((ColorValue) fill.color.invoke()).value;
        BackgroundModifiers.background(null, color, shape == null ? null : shape.shape).collect(out);
    }
}

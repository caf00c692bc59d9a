package unnamed;

/**
 * Written from its caller (QueryFunction kind 0): the draw a circular node keeps in its cache: a soft shadow of the
 * fill's colour under the circle of the given radius at the centre, then the content.
 */
public final class ShadowLayer implements SuspendStep {
    public final float radius;
    public final ShadowConfig shadow;
    public final FillAction fill;

    public ShadowLayer(float radius, ShadowConfig shadow, FillAction fill, int kind) {
        this.radius = radius;
        this.shadow = shadow;
        this.fill = fill;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawingScope scope = (DrawingScope) receiver;
        shadow.paint.setColor(ColorValue.toArgb(fill.color));
        scope.canvas.getNativeCanvas().drawCircle(scope.width / 2f, scope.height / 2f, radius, shadow.paint);
        scope.drawContent();
        return UnitObject.INSTANCE;
    }
}

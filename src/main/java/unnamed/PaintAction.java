/*
 * Composable lambda that captures eight drawing arguments and, when invoked with a composer,
 * renders them through ThemeContainer.render with flags from IntArgs.keyOf(385).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PaintAction implements Function2 {
    public final Modifier2 path;
    public final TypeScale paint;
    public final MutableState2 stroke;
    public final ShapeSet clip;
    public final PaintStyle blend;
    public final long time;
    public final float scale;
    public final Cleanup effect;

    public PaintAction(Modifier2 path, TypeScale paint, MutableState2 stroke, ShapeSet clip, PaintStyle blend, long time,
            float scale, Cleanup effect, int unused) {
        this.path = path;
        this.paint = paint;
        this.stroke = stroke;
        this.clip = clip;
        this.blend = blend;
        this.time = time;
        this.scale = scale;
        this.effect = effect;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int changed = IntArgs.keyOf(385);
        ThemeContainer.render(path, paint, stroke, clip, blend, time, scale, effect, composer, changed);
        return UnitObject.INSTANCE;
    }
}

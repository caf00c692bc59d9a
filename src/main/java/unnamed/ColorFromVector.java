package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (PdfPageComponents.animatePageColor, kind 10): Color.VectorConverter's way back: alpha, red,
 * green and blue in 0..1 (clamped) as a colour of the given space.
 */
public final class ColorFromVector implements Function1<Object, Object> {
    public final int kind;
    public final ColorSpaceRef space;

    public ColorFromVector(int kind, ColorSpaceRef space) {
        this.kind = kind;
        this.space = space;
    }

    @Override
    public Object invoke(Object vector) {
        float[] v = (float[]) vector;
        int argb = 0;
        for (int i = 0; i < 4; i++) {
            argb = argb << 8 | Math.round(Math.max(0f, Math.min(1f, v[i])) * 255f);
        }
        return new ColorValue(ColorValue.fromArgb(argb));
    }
}

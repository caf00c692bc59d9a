package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (PdfPageComponents.animatePageColor): Color.VectorConverter's way to the animated
 * components: a colour (ColorValue) as its alpha, red, green and blue in 0..1.
 */
public enum ColorConversion implements Function1<Object, Object> {
    TO_VECTOR;

    @Override
    public Object invoke(Object color) {
        int argb = ColorValue.toArgb(((ColorValue) color).value);
        return new float[]{(argb >>> 24) / 255f, (argb >> 16 & 0xff) / 255f, (argb >> 8 & 0xff) / 255f, (argb & 0xff) / 255f};
    }
}

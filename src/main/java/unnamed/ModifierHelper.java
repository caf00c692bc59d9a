package unnamed;

/**
 * Written from its caller (ModifierContent; Material 3 Surface): the surface colour raised by its
 * tonal elevation (ColorScheme.surfaceColorAtElevation) and the modifier a surface draws with
 * (Modifier.surface: its border, then its shape filled with the colour and clipping the content).
 */
public final class ModifierHelper {
    private ModifierHelper() {
    }

    /** The scheme's surface colour with its surface tint laid over it, more as the elevation grows; other colours stay. */
    public static long adjustColor(long color, float tonalElevation, ComposerHandle composer) {
        ColorPalette scheme = ColorPalette.current(composer);
        if (color != scheme.p || tonalElevation <= 0f) {
            return color;
        }
        float alpha = (float) ((4.5 * Math.log(tonalElevation + 1) + 2) / 100);
        int tint = ColorValue.toArgb(scheme.t);
        int base = ColorValue.toArgb(color);
        int r = Math.round(((tint >> 16) & 0xFF) * alpha + ((base >> 16) & 0xFF) * (1 - alpha));
        int g = Math.round(((tint >> 8) & 0xFF) * alpha + ((base >> 8) & 0xFF) * (1 - alpha));
        int b = Math.round((tint & 0xFF) * alpha + (base & 0xFF) * (1 - alpha));
        return ColorValue.fromArgb((base & 0xFF000000) | (r << 16) | (g << 8) | b);
    }

    /** The modifier with the shape filled with the colour (clipping what is inside) and the border drawn around it. */
    public static Modifier2 styledModifier(Modifier2 modifier, BorderStrokeValue border, long color, qq6 shape, float shadowElevationPx) {
        Modifier2 result = NodeLayout.modifier(modifier);
        if (border != null) {
            long borderColor = border.brush instanceof SolidBrush ? ((SolidBrush) border.brush).color : ColorValue.fromArgb(0xFF000000);
            result = result.then(new BorderModifiers.Border(border.width, borderColor, shape != null ? shape : qq6.RECTANGLE));
        }
        return result.then(new SurfaceContainer.Background(color, shape, true));
    }

    /** adjustColor under the name ContentLayoutFn calls. */
    public static long computeDuration(long color, float tonalElevation, ComposerHandle composer) {
        return adjustColor(color, tonalElevation, composer);
    }

    /** styledModifier under the name ContentLayoutFn calls. */
    public static Modifier2 applyStyle(Modifier2 modifier, BorderStrokeValue border, long color, qq6 shape, float shadowElevationPx) {
        return styledModifier(modifier, border, color, shape, shadowElevationPx);
    }
}

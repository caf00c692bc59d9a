package unnamed;

import android.graphics.Paint;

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
            result = result.then(new BorderElement(border, shape));
        }
        return result.then(new SurfaceContainer.Background(color, shape, true));
    }

    /** Modifier.border(stroke, shape): the outline stroked over the content. */
    static final class BorderElement extends ModifierNodeElement<BorderElement.Node> {
        final BorderStrokeValue border;
        final qq6 shape;

        BorderElement(BorderStrokeValue border, qq6 shape) {
            this.border = border;
            this.shape = shape;
        }

        static final class Node extends ModifierNodeBase implements DrawNode {
            BorderStrokeValue border;
            qq6 shape;
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(DrawingScope scope) {
                scope.drawContent();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(border.width * scope.density);
                paint.setColor(border.brush instanceof SolidBrush ? ColorValue.toArgb(((SolidBrush) border.brush).color) : 0xFF000000);
                long size = Size.of(scope.width, scope.height);
                shape.createOutline(size, scope.getLayoutDirection(), coordinator).draw(scope.canvas.getNativeCanvas(), paint);
            }
        }

        @Override
        public Node create() {
            Node node = new Node();
            update(node);
            return node;
        }

        @Override
        public void update(Node node) {
            node.border = border;
            node.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BorderElement && ((BorderElement) other).border.equals(border) && ((BorderElement) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return border.hashCode() * 31 + shape.hashCode();
        }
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

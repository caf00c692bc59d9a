package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Material 3 CircularProgressIndicator (indeterminate) as the compiled screens call it: a ring
 * 40 dp wide (or the modifier's size) with a three-quarter arc of strokeWidth (4 dp by default) in
 * the colour (the scheme's primary by default) over the track colour. Defaults mask: bit 1 the
 * modifier, 2 the colour, 4 the stroke width, 8 the track colour; the cap and gap are kept.
 * linear is the determinate LinearProgressIndicator.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** The form with only a modifier (defaults mask bit 1 leaves it out). */
    public static void circular(Object modifier, ComposerHandle composer, int changed, int defaults) {
        circular(modifier, 0L, 0f, 0L, 0, 0f, composer, changed, 2 | 4 | 8 | 16 | 32 | (defaults & 1));
    }

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                                ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1229591712);
        long arc = (defaults & 2) != 0 || color == ColorValue.UNSPECIFIED ? ColorPalette.current(composer).a : color;
        long track = (defaults & 8) != 0 ? ColorValue.UNSPECIFIED : trackColor;
        float stroke = (defaults & 4) != 0 ? 4f : strokeWidth;
        Modifier2 ring = eu6.l(NodeLayout.modifier((defaults & 1) != 0 ? null : modifier), 40f).then(new Ring(arc, track, stroke));
        NodeLayout.emit(composer, ring, NodeLayout.LEAF, null);
        composer.endGroup(false);
    }

    static final class Ring extends ModifierNodeElement<Ring.Node> {
        final long color;
        final long trackColor;
        final float strokeWidth;

        Ring(long color, long trackColor, float strokeWidth) {
            this.color = color;
            this.trackColor = trackColor;
            this.strokeWidth = strokeWidth;
        }

        @Override
        public Node create() {
            Node node = new Node();
            update(node);
            return node;
        }

        @Override
        public void update(Node node) {
            node.ring = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Ring && ((Ring) other).color == color && ((Ring) other).trackColor == trackColor
                    && ((Ring) other).strokeWidth == strokeWidth;
        }

        @Override
        public int hashCode() {
            return (Long.hashCode(color) * 31 + Long.hashCode(trackColor)) * 31 + Float.hashCode(strokeWidth);
        }

        static final class Node extends ModifierNodeBase implements DrawNode {
            Ring ring;
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(DrawingScope scope) {
                float stroke = ring.strokeWidth * scope.density;
                RectF bounds = new RectF(stroke / 2, stroke / 2, scope.width - stroke / 2, scope.height - stroke / 2);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                if (ring.trackColor != ColorValue.UNSPECIFIED) {
                    paint.setColor(ColorValue.toArgb(ring.trackColor));
                    scope.canvas.getNativeCanvas().drawArc(bounds, 0f, 360f, false, paint);
                }
                paint.setColor(ColorValue.toArgb(ring.color));
                scope.canvas.getNativeCanvas().drawArc(bounds, -90f, 270f, false, paint);
                scope.drawContent();
            }
        }
    }

    /**
     * LinearProgressIndicator with a progress: a full-width bar (4 dp high unless the modifier sizes
     * it) in the track colour (surfaceVariant by default) filled to progress() in the colour
     * (primary by default); a zero colour is the default one. Cap, gap and stop indicator are kept.
     */
    public static void linear(kotlin.jvm.functions.Function0 progress, Object modifier, long color, long trackColor, int strokeCap,
                              float gapSize, Object drawStopIndicator, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1716524209);
        ColorPalette scheme = ColorPalette.current(composer);
        long bar = color == 0L || color == ColorValue.UNSPECIFIED ? scheme.a : color;
        long track = trackColor == 0L || trackColor == ColorValue.UNSPECIFIED ? scheme.r : trackColor;
        float fraction = Math.max(0f, Math.min(1f, ((Number) progress.invoke()).floatValue()));
        Modifier2 line = NodeLayout.modifier(modifier).then(eu6.a).then(new SurfaceContainer.Background(track));
        NodeLayout.emit(composer, line, new BoxPolicy(null, false), () ->
                NodeLayout.emit(composer, new z72(true, true, fraction).then(new SurfaceContainer.Background(bar)), NodeLayout.LEAF, null));
        composer.endGroup(false);
    }

    /**
     * Indeterminate LinearProgressIndicator: the full-width track with the moving line where Material's cycle has it
     * when drawn (ProgressIndicatorKt.LinearProgressIndicator); zero colours are the defaults.
     */
    public static void linear(Object modifier, long color, long trackColor, int strokeCap, float gapSize, ComposerHandle composer,
                              int changed) {
        ProgressIndicatorKt.LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize, composer, changed);
    }
}

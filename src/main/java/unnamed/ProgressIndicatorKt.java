package unnamed;

import android.graphics.Paint;
import android.os.SystemClock;
import android.view.Choreographer;

/**
 * Material 3 ProgressIndicatorKt: LinearProgressIndicator is the indeterminate one, a full-width bar
 * (4 dp high unless the modifier sizes it) in the track colour (surfaceVariant by default) with a moving line in the
 * colour (primary by default); a zero colour is the default one. The line's place follows Material's 1.8 s cycle
 * (the first line travelling across), read each time the bar is drawn; cap and gap are kept.
 */
public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    public static void LinearProgressIndicator(Object modifier, long color, long trackColor, int strokeCap, float gapSize, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(567589233);
        ColorPalette scheme = ColorPalette.current(composer);
        long bar = color == 0L || color == ColorValue.UNSPECIFIED ? scheme.a : color;
        long track = trackColor == 0L || trackColor == ColorValue.UNSPECIFIED ? scheme.r : trackColor;
        Modifier2 line = eu6.e(NodeLayout.modifier(modifier).then(eu6.a), 4f).then(new Line(bar, track));
        NodeLayout.emit(composer, line, NodeLayout.LEAF, null);
        composer.endGroup(false);
    }

    static final class Line extends ModifierNodeElement<Line.Node> {
        final long color;
        final long trackColor;

        Line(long color, long trackColor) {
            this.color = color;
            this.trackColor = trackColor;
        }

        @Override
        public Node create() {
            Node node = new Node();
            update(node);
            return node;
        }

        @Override
        public void update(Node node) {
            node.line = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Line && ((Line) other).color == color && ((Line) other).trackColor == trackColor;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + Long.hashCode(trackColor);
        }

        static final class Node extends ModifierNodeBase implements DrawNode {
            Line line;
            private final Paint paint = new Paint();

            @Override
            public void draw(DrawingScope scope) {
                paint.setColor(ColorValue.toArgb(line.trackColor));
                scope.canvas.getNativeCanvas().drawRect(0f, 0f, scope.width, scope.height, paint);
                // Material's first line: its head runs 0..1 over 0-750 ms, its tail 0..1 over 333-1183 ms of 1800 ms.
                float t = SystemClock.uptimeMillis() % 1800;
                float head = Math.min(1f, t / 750f);
                float tail = Math.max(0f, Math.min(1f, (t - 333f) / 850f));
                if (head > tail) {
                    paint.setColor(ColorValue.toArgb(line.color));
                    scope.canvas.getNativeCanvas().drawRect(tail * scope.width, 0f, head * scope.width, scope.height, paint);
                }
                scope.drawContent();
                Choreographer.getInstance().postFrameCallback(frameTimeNanos -> invalidateDraw());
            }
        }
    }
}

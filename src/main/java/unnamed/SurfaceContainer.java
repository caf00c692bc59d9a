package unnamed;

import android.graphics.Paint;

import kotlin.jvm.functions.Function2;

/**
 * Material 3 Surface as the screens call it: the content (its content colour onSurface) in a box filled with the colour
 * scheme's surface colour, in its shape (a qq6; a rectangle otherwise) and clipped to it. The flag is a
 * parameter the app kept; the defaults mask bit 1 leaves the modifier out.
 */
public final class SurfaceContainer {
    private SurfaceContainer() {
    }

    public static void render(Object modifier, Object shape, boolean flag, Object content, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1822160838);
        ColorPalette scheme = ColorPalette.current(composer);
        Modifier2 background = new Background(scheme.p, shape instanceof qq6 ? (qq6) shape : null, true);
        NodeLayout.emit(composer, NodeLayout.modifier((defaults & 1) != 0 ? null : modifier).then(background), new BoxPolicy(null, true),
                () -> ContentColors.provide(scheme.q, composer, () -> ((Function2) content).invoke(composer, 0)));
        composer.endGroup(false);
    }

    /**
     * Modifier.background(color, shape), with clip also .clip(shape): fills the node's outline with
     * the colour behind its content, which clip keeps inside the outline (no shape: the whole bounds).
     */
    static final class Background extends ModifierNodeElement<Background.Node> {
        final long color;
        final qq6 shape;
        final boolean clip;

        Background(long color) {
            this(color, null, false);
        }

        Background(long color, qq6 shape, boolean clip) {
            this.color = color;
            this.shape = shape;
            this.clip = clip;
        }

        static final class Node extends ModifierNodeBase implements DrawNode {
            long color;
            qq6 shape;
            boolean clip;
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(DrawingScope scope) {
                paint.setColor(ColorValue.toArgb(color));
                android.graphics.Canvas canvas = scope.canvas.getNativeCanvas();
                if (shape == null) {
                    canvas.drawRect(0f, 0f, scope.width, scope.height, paint);
                    scope.drawContent();
                    return;
                }
                long size = ((long) Float.floatToRawIntBits(scope.width) << 32) | (Float.floatToRawIntBits(scope.height) & 0xffffffffL);
                ShapeOutline outline = shape.createOutline(size, scope.getLayoutDirection(), coordinator);
                outline.draw(canvas, paint);
                if (!clip) {
                    scope.drawContent();
                    return;
                }
                int save = canvas.save();
                outline.clip(canvas);
                scope.drawContent();
                canvas.restoreToCount(save);
            }
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.color = color;
            node.shape = shape;
            node.clip = clip;
            return node;
        }

        @Override
        public void update(Node node) {
            node.color = color;
            node.shape = shape;
            node.clip = clip;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Background && ((Background) other).color == color && java.util.Objects.equals(((Background) other).shape, shape)
                    && ((Background) other).clip == clip;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape);
        }
    }
}

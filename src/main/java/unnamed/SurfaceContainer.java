package unnamed;

import android.graphics.Paint;

import kotlin.jvm.functions.Function2;

/**
 * Material 3 Surface as the screens call it: the content in a box filled with the colour scheme's
 * surface colour. The shape and the flag are the parameters the app kept; the defaults mask bit
 * 1 leaves the modifier out.
 */
public final class SurfaceContainer {
    private SurfaceContainer() {
    }

    public static void render(Object modifier, Object shape, boolean flag, Object content, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1822160838);
        Modifier2 background = new Background(ColorPalette.current(composer).p);
        NodeLayout.emit(composer, NodeLayout.modifier((defaults & 1) != 0 ? null : modifier).then(background), new BoxPolicy(null, true),
                () -> ((Function2) content).invoke(composer, 0));
        composer.endGroup(false);
    }

    /** Modifier.background(color): fills the node's bounds with the colour behind its content. */
    static final class Background extends ModifierNodeElement<Background.Node> {
        final long color;

        Background(long color) {
            this.color = color;
        }

        static final class Node extends ModifierNodeBase implements DrawNode {
            long color;
            private final Paint paint = new Paint();

            @Override
            public void draw(DrawingScope scope) {
                paint.setColor(ColorValue.toArgb(color));
                scope.canvas.getNativeCanvas().drawRect(0f, 0f, scope.width, scope.height, paint);
                scope.drawContent();
            }
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.color = color;
            return node;
        }

        @Override
        public void update(Node node) {
            node.color = color;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Background && ((Background) other).color == color;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color);
        }
    }
}

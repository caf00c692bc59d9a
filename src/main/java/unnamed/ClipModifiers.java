/*
 * Adds a draw node that clips the canvas to the shape's outline around the node's own content
 * drawing; the element keeps the node's shape current and asks for a redraw when it changes.
 */
package unnamed;

/** Compose Modifier.clip(shape): the node's content drawn only inside the shape's outline (a qq6; else its bounds). */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier2 clip(Object modifier, Object shape) {
        return NodeLayout.modifier(modifier).then(new Element(shape instanceof qq6 ? (qq6) shape : qq6.RECTANGLE));
    }

    static final class Node extends ModifierNodeBase implements DrawNode {
        qq6 shape;

        @Override
        public void draw(DrawingScope scope) {
            android.graphics.Canvas canvas = scope.canvas.getNativeCanvas();
            long size = Size.of(scope.width, scope.height);
            // The saved count lets restoreToCount undo the clip afterwards, so it does not leak
            // into whatever draws after this node.
            int save = canvas.save();
            shape.createOutline(size, scope.getLayoutDirection(), coordinator).clip(canvas);
            scope.drawContent();
            canvas.restoreToCount(save);
        }
    }

    static final class Element extends ModifierNodeElement<Node> {
        final qq6 shape;

        Element(qq6 shape) {
            this.shape = shape;
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.shape = shape;
            return node;
        }

        @Override
        public void update(Node node) {
            node.shape = shape;
            // Without invalidation the old outline would stay until something else redrew the
            // node.
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            // Equal shapes make the elements equal, so no update or redraw happens.
            return other instanceof Element && ((Element) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return shape.hashCode();
        }
    }
}

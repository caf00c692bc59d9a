/*
 * Builds modifier elements whose draw node scales the content's opacity and rotates it about its
 * centre. alpha passes no rotation and rotate passes full opacity, so both share a single node
 * type. Equal elements let Compose call update on the existing node rather than create a new one.
 */
package unnamed;

/**
 * Compose's Modifier.alpha and the rotation of Modifier.graphicsLayer as draw nodes: the content
 * drawn with its opacity scaled, or turned about its centre by degrees (rn7.G and rn7.d0).
 */
public final class LayerEffects {
    private LayerEffects() {
    }

    public static em4 alpha(Object modifier, float alpha) {
        return (em4) NodeLayout.modifier(modifier).then(new Element(alpha, 0f));
    }

    public static em4 rotate(Object modifier, float degrees) {
        return (em4) NodeLayout.modifier(modifier).then(new Element(1f, degrees));
    }

    static final class Node extends ModifierNodeBase implements DrawNode {
        float alpha;
        float degrees;

        Node(float alpha, float degrees) {
            this.alpha = alpha;
            this.degrees = degrees;
        }

        @Override
        public void draw(DrawingScope scope) {
            android.graphics.Canvas canvas = scope.canvas.getNativeCanvas();
            // An alpha below 1 needs an offscreen layer so that overlapping content fades as one.
            // Alpha is clamped at 0 and scaled to 0–255, so 0.5 gives round(127.5) = 128. Values
            // of 1 or more only save the canvas.
            int save = alpha < 1f
                    ? canvas.saveLayerAlpha(0f, 0f, scope.width, scope.height, Math.round(Math.max(0f, alpha) * 255f))
                    : canvas.save();
            if (degrees != 0f) {
                // The pivot is the centre, so a 200×100 area turns about (100, 50).
                canvas.rotate(degrees, scope.width / 2f, scope.height / 2f);
            }
            scope.drawContent();
            // Restoring to the saved count undoes the layer and the rotation together.
            canvas.restoreToCount(save);
        }
    }

    static final class Element extends ModifierNodeElement<Node> {
        final float alpha;
        final float degrees;

        Element(float alpha, float degrees) {
            this.alpha = alpha;
            this.degrees = degrees;
        }

        @Override
        public Node create() {
            return new Node(alpha, degrees);
        }

        @Override
        public void update(Node node) {
            node.alpha = alpha;
            node.degrees = degrees;
        }

        @Override
        public boolean equals(Object other) {
            // Comparing both floats means a change to either value counts as a new element.
            return other instanceof Element && ((Element) other).alpha == alpha && ((Element) other).degrees == degrees;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(alpha) * 31 + Float.hashCode(degrees);
        }
    }
}

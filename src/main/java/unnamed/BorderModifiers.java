/*
 * Builds the border as a modifier element whose node draws it. border chains a Border onto the
 * modifier, and Compose makes a Node from it with create or hands a newer one to update. The
 * node's draw paints the content first and the stroke last, so the stroke lies over the content.
 * The node reads width, colour and shape only from its current element.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Compose Modifier.border(width, color, shape): a stroke of width dp in the colour along the
 * shape's outline (a rectangle without one), drawn inside the node's bounds over its content.
 */
public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static em4 border(Object modifier, float width, long color, Object shape) {
        // A shape that is not a qq6 is replaced by qq6.RECTANGLE rather than rejected.
        return (em4) NodeLayout.modifier(modifier).then(new Border(width, color, shape instanceof qq6 ? (qq6) shape : qq6.RECTANGLE));
    }

    static final class Border extends ModifierNodeElement<Border.Node> {
        final float width;
        final long color;
        final qq6 shape;

        Border(float width, long color, qq6 shape) {
            this.width = width;
            this.color = color;
            this.shape = shape;
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.border = this;
            return node;
        }

        @Override
        public void update(Node node) {
            // Swapping in the new element and invalidating the draw makes the next frame use the
            // new width, colour or shape.
            node.border = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            // Width, colour and shape are all compared, so a change to any one of them makes the
            // element unequal to the previous one.
            return other instanceof Border && ((Border) other).width == width && ((Border) other).color == color && ((Border) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(width) * 31 + Long.hashCode(color)) * 31 + shape.hashCode();
        }

        static final class Node extends ModifierNodeBase implements DrawNode {
            Border border;
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(DrawingScope scope) {
                scope.drawContent();
                float stroke = border.width * scope.density;
                if (stroke <= 0f) return;
                float density = scope.density;
                gi1 metrics = new gi1() {
                    @Override
                    public float getDensity() {
                        return density;
                    }

                    @Override
                    public float getFontScale() {
                        return 1f;
                    }
                };
                // The outline is shrunk by one stroke and, below, shifted by half a stroke, so the
                // stroke's outer edge meets the bounds. For example, width 2 at density 3 is a 6
                // px stroke, and a 100 by 50 node gets a 94 by 44 outline drawn from (3, 3), which
                // covers 0 to 100 across.
                float w = Math.max(0f, scope.width - stroke), h = Math.max(0f, scope.height - stroke);
                long size = Size.of(w, h);
                ShapeOutline outline = border.shape.createOutline(size, scope.getLayoutDirection(), metrics);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                paint.setColor(ColorValue.toArgb(border.color));
                Canvas canvas = scope.canvas.getNativeCanvas();
                // Saving and then restoring to the saved count keeps the translation off any later
                // drawing on this canvas.
                int save = canvas.save();
                canvas.translate(stroke / 2f, stroke / 2f);
                outline.draw(canvas, paint);
                canvas.restoreToCount(save);
            }
        }
    }
}

package unnamed;

import android.view.MotionEvent;

/**
 * Compose vertical scroll: measures the content with unbounded height, shows the part at the
 * scroll offset inside its own bounds, and moves the content when a pointer is dragged.
 */
public final class ScrollNode extends ModifierNodeBase implements LayoutModifierNode, InputNode, DrawNode {
    public int offset;
    public int maxOffset;
    private float lastY;

    public void scrollTo(int value) {
        int clamped = Math.max(0, Math.min(value, maxOffset));
        if (clamped != offset) {
            offset = clamped;
            requestRelayout();
        }
    }

    @Override
    public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        RunMetrics placeable = measurable.measure(Constraints.of(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), 0, Constraints.INFINITY));
        int width = ConstraintMath.constrainWidth(placeable.width, constraints);
        int height = ConstraintMath.constrainHeight(placeable.height, constraints);
        maxOffset = Math.max(0, placeable.height - height);
        offset = Math.min(offset, maxOffset);
        return scope.layout(width, height, null, placer -> {
            LayoutPlacer.place((LayoutPlacer) placer, placeable, 0, -offset);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(DrawingScope scope) {
        android.graphics.Canvas canvas = scope.canvas.getNativeCanvas();
        int save = canvas.save();
        canvas.clipRect(0, 0, scope.width, scope.height);
        scope.drawContent();
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onPointerEvent(int action, float x, float y, int width, int height) {
        if (action == MotionEvent.ACTION_DOWN) {
            lastY = y;
            return false;
        }
        if (action != MotionEvent.ACTION_MOVE) return false;
        int delta = Math.round(lastY - y);
        if (Math.abs(delta) < 1) return false;
        lastY = y;
        scrollTo(offset + delta);
        return true;
    }

    /** Modifier element of a scroll node. */
    public static final class Element extends ModifierNodeElement<ScrollNode> {
        @Override
        public ScrollNode create() {
            return new ScrollNode();
        }

        @Override
        public void update(ScrollNode node) {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element;
        }

        @Override
        public int hashCode() {
            return 1;
        }
    }
}

package unnamed;

import android.view.MotionEvent;

/**
 * Compose vertical scroll: measures the content with unbounded height, shows the part at the
 * scroll offset inside its own bounds, and moves the content when a pointer is dragged. The
 * offset lives in a Position, the node's own or one a list state (LazyListState) holds and moves.
 */
public final class ScrollNode extends ModifierNodeBase implements LayoutModifierNode, InputNode, DrawNode {
    /** A scroll offset and its limit; scrollTo from outside moves the node that shows it. */
    public static class Position {
        public int offset;
        public int maxOffset;
        /** Whether a drag is moving it now (Compose's isScrollInProgress). */
        public boolean scrolling;
        ScrollNode node;

        public void scrollTo(int value) {
            int clamped = Math.max(0, Math.min(value, maxOffset));
            if (clamped != offset) {
                offset = clamped;
                if (node != null) node.requestRelayout();
            }
        }

        /**
         * Called at each placement of the content (a layout or a scroll), before it is placed at offset: a list state
         * keeps its requested item there and records the rows it shows.
         */
        public void placed() {
        }
    }

    public Position position;
    /** Whether a drag scrolls (verticalScroll's enabled); scrollTo works either way. */
    public boolean enabled = true;
    /** horizontalScroll: the content is measured at its full width and moves sideways. */
    public boolean horizontal;
    private float lastY;

    public ScrollNode() {
        this(new Position());
    }

    public ScrollNode(Position position) {
        this.position = position;
        position.node = this;
    }

    public void scrollTo(int value) {
        position.scrollTo(value);
    }

    @Override
    public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        RunMetrics placeable = measurable.measure(horizontal
                ? Constraints.of(0, Constraints.INFINITY, Constraints.minHeight(constraints), Constraints.maxHeight(constraints))
                : Constraints.of(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), 0, Constraints.INFINITY));
        int width = ConstraintMath.constrainWidth(placeable.width, constraints);
        int height = ConstraintMath.constrainHeight(placeable.height, constraints);
        position.maxOffset = Math.max(0, horizontal ? placeable.width - width : placeable.height - height);
        position.offset = Math.min(position.offset, position.maxOffset);
        // Read at placement: a scroll only places again, without measuring.
        return scope.layout(width, height, null, placer -> {
            position.placed();
            LayoutPlacer.place((LayoutPlacer) placer, placeable, horizontal ? -position.offset : 0, horizontal ? 0 : -position.offset);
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
        if (!enabled) return false;
        if (horizontal) y = x;
        if (action == MotionEvent.ACTION_DOWN) {
            lastY = y;
            position.scrolling = false;
            return false;
        }
        if (action != MotionEvent.ACTION_MOVE) {
            position.scrolling = false;
            return false;
        }
        int delta = Math.round(lastY - y);
        if (Math.abs(delta) < 1) return false;
        lastY = y;
        position.scrolling = true;
        scrollTo(position.offset + delta);
        return true;
    }

    /** Modifier element of a scroll node. */
    public static final class Element extends ModifierNodeElement<ScrollNode> {
        /** The external position, or null for one of the node's own. */
        public final Position position;
        public final boolean enabled;
        public boolean horizontal;

        public Element() {
            this(null);
        }

        public Element(Position position) {
            this(position, true);
        }

        public Element(Position position, boolean enabled) {
            this.position = position;
            this.enabled = enabled;
        }

        @Override
        public ScrollNode create() {
            ScrollNode node = position == null ? new ScrollNode() : new ScrollNode(position);
            node.enabled = enabled;
            node.horizontal = horizontal;
            return node;
        }

        @Override
        public void update(ScrollNode node) {
            node.enabled = enabled;
            node.horizontal = horizontal;
            if (position != null && node.position != position) {
                node.position = position;
                position.node = node;
                node.requestRelayout();
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).position == position && ((Element) other).enabled == enabled
                    && ((Element) other).horizontal == horizontal;
        }

        @Override
        public int hashCode() {
            return position == null ? 1 : position.hashCode();
        }
    }
}

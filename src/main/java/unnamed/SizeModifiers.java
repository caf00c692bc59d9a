package unnamed;

/**
 * Compose size modifiers under the names these callers use: BASE and defaultShape are fillMaxWidth,
 * defaultSize fillMaxSize, sized(m, w) width(w); wrapContentWidth/Height measure the content free of
 * the incoming minimum on one axis and centre it; requiredSizeIn bounds the size whatever the
 * incoming constraints (mask bits 1, 2, 4, 8 leave minWidth, minHeight, maxWidth, maxHeight unset).
 */
public final class SizeModifiers {
    public static final ShapeElement BASE = new ShapeElement(mn1.Horizontal);
    public static final ShapeElement defaultShape = BASE;
    public static final Modifier2 defaultSize = eu6.c;

    private SizeModifiers() {
    }

    public static Modifier2 sized(Object modifier, float width) {
        return eu6.p(modifier, width);
    }

    public static Modifier2 wrapContentWidth(Object modifier) {
        return NodeLayout.modifier(modifier).then(new Required(true, false, Float.NaN, Float.NaN, Float.NaN, Float.NaN));
    }

    public static Modifier2 wrapContentHeight(Object modifier) {
        return NodeLayout.modifier(modifier).then(new Required(false, true, Float.NaN, Float.NaN, Float.NaN, Float.NaN));
    }

    public static Modifier2 requiredSizeIn(Object modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return NodeLayout.modifier(modifier).then(new Required(false, false,
                (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight));
    }

    /** The element of both: wrap frees one axis' minimum; bounds (dp, NaN unset) replace the incoming ones. */
    static final class Required extends ModifierNodeElement<Required.Node> {
        final boolean wrapWidth, wrapHeight;
        final float minWidth, minHeight, maxWidth, maxHeight;

        Required(boolean wrapWidth, boolean wrapHeight, float minWidth, float minHeight, float maxWidth, float maxHeight) {
            this.wrapWidth = wrapWidth;
            this.wrapHeight = wrapHeight;
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.element = this;
            return node;
        }

        @Override
        public void update(Node node) {
            node.element = this;
            node.requestRemeasure();
        }

        static final class Node extends ModifierNodeBase implements LayoutModifierNode {
            Required element;

            private static int px(float dp, float density, int fallback) {
                return Float.isNaN(dp) ? fallback : Math.round(dp * density);
            }

            @Override
            public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
                Required e = element;
                float d = scope.getDensity();
                int minW = Constraints.minWidth(constraints), maxW = Constraints.maxWidth(constraints);
                int minH = Constraints.minHeight(constraints), maxH = Constraints.maxHeight(constraints);
                int loW = e.wrapWidth ? 0 : px(e.minWidth, d, minW);
                int loH = e.wrapHeight ? 0 : px(e.minHeight, d, minH);
                int hiW = Math.max(loW, px(e.maxWidth, d, maxW));
                int hiH = Math.max(loH, px(e.maxHeight, d, maxH));
                RunMetrics placeable = measurable.measure(Constraints.of(loW, hiW, loH, hiH));
                // The node keeps within the incoming constraints and centres content that is larger or smaller.
                int width = ConstraintMath.constrainWidth(placeable.width, constraints);
                int height = ConstraintMath.constrainHeight(placeable.height, constraints);
                int x = (width - placeable.width) / 2, y = (height - placeable.height) / 2;
                return scope.layout(width, height, null, placer -> {
                    LayoutPlacer.place((LayoutPlacer) placer, placeable, x, y);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }
}

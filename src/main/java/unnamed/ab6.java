package unnamed;

/**
 * Compose foundation layout members under their compiled class name (ab6): P is Modifier.offset(x,
 * y) in dp, which moves the content when placing it (mirrored right to left) without changing the
 * node's size; O is Modifier.offset { } with the IntOffset the block gives, read when placing.
 */
public final class ab6 {
    private ab6() {
    }

    /** Compose's Canvas(modifier, onDraw): an empty node whose area onDraw draws on (ReaderUtils2.showProgressIndicator). */
    public static void b(Modifier2 modifier, SuspendStep onDraw, ComposerHandle composer, int changed) {
        NodeLayout.emit(composer, LayoutBridge.m(modifier, onDraw), NodeLayout.LEAF, null);
    }

    public static em4 P(Object modifier, float x, float y) {
        return (em4) NodeLayout.modifier(modifier).then(new Offset(x, y));
    }

    static final class Offset extends ModifierNodeElement<Offset.Node> {
        final float x, y;

        Offset(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public Node create() {
            Node node = new Node();
            update(node);
            return node;
        }

        @Override
        public void update(Node node) {
            node.x = x;
            node.y = y;
            node.requestRelayout();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Offset && ((Offset) other).x == x && ((Offset) other).y == y;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(x) * 31 + Float.hashCode(y);
        }

        static final class Node extends ModifierNodeBase implements LayoutModifierNode {
            float x, y;

            @Override
            public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
                RunMetrics placeable = measurable.measure(constraints);
                int dx = scope.roundToPx(x) * (scope.getLayoutDirection() == LayoutDirection.Rtl ? -1 : 1);
                int dy = scope.roundToPx(y);
                return scope.layout(placeable.width, placeable.height, null, placer -> {
                    LayoutPlacer.place((LayoutPlacer) placer, placeable, dx, dy);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    public static em4 O(Object modifier, kh2 offset) {
        return (em4) NodeLayout.modifier(modifier).then(new OffsetBlock(offset));
    }

    static final class OffsetBlock extends ModifierNodeElement<OffsetBlock.Node> {
        final kh2 offset;

        OffsetBlock(kh2 offset) {
            this.offset = offset;
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.offset = offset;
            return node;
        }

        @Override
        public void update(Node node) {
            node.offset = offset;
            node.requestRelayout();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof OffsetBlock && ((OffsetBlock) other).offset == offset;
        }

        @Override
        public int hashCode() {
            return offset.hashCode();
        }

        static final class Node extends ModifierNodeBase implements LayoutModifierNode {
            kh2 offset;

            @Override
            public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
                RunMetrics placeable = measurable.measure(constraints);
                return scope.layout(placeable.width, placeable.height, null, placer -> {
                    long packed = (Long) offset.x(scope);
                    LayoutPlacer.place((LayoutPlacer) placer, placeable, (int) (packed >> 32), (int) packed);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    /** Material 3 Checkbox under its compiled name: the first commit's (ComposeUiHelpers.ToggleComponent). */
    public static void c(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object modifier, boolean enabled,
                         Object colors, ComposerHandle composer, int changed) {
        ComposeUiHelpers.ToggleComponent(checked, onCheckedChange, (Modifier2) modifier, enabled, (ToggleColors) colors, (UiComposer) composer, changed);
    }

    /**
     * Modifier.navigationBarsPadding as NoteToolbarContent calls it (outside a composition, so without the host view
     * whose insets yi6 keeps): no padding is added; a caller with a composer pads by yi6's insets (CharSink).
     */
    public static em4 N(Object modifier) {
        return (em4) NodeLayout.modifier(modifier);
    }
}

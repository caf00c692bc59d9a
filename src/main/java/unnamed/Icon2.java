/*
 * Draws an icon in a Compose-style layout tree: every public entry point forwards to icon(), which
 * picks the tint and modifier from the defaults mask and emits a leaf node carrying an Element.
 * The Element creates an IconNode on first use and updates it after that. A painter change makes
 * the node remeasure, while other changes only redraw it. The node sizes itself to the painter's
 * intrinsic size within the constraints, draws the painter with the tint, and puts the content
 * description into semantics.
 */
package unnamed;

/**
 * Material 3 Icon as the compiled screens call it (under the names a, draw, show, icon, render):
 * a layout node drawing a Painter (an ImageVector is one) at its own size (24 dp when it has none),
 * tinted when a tint is given, with the content description as its semantics.
 */
public final class Icon2 {
    private Icon2() {
    }

    public static void icon(Object painter, String contentDescription, Object modifier, long tint, ComposerHandle composer, int changed, int defaults) {
        // This opens a replace group that the endGroup call below closes, so the two calls must
        // stay paired on every path.
        composer.startReplaceGroup(-1142959010);
        // Defaults mask: bit 2 the modifier, bit 3 the tint (then LocalContentColor, as Material's Icon tints).
        long useTint = (defaults & 8) != 0 || tint == 0L ? ContentColors.current(composer) : tint;
        // The painter argument is cast here, so it must be a Painter or null. A null painter still
        // takes up the default size but draws nothing.
        Modifier2 element = new IconNode.Element((Painter) painter, contentDescription, useTint);
        // With bit 2 set, the caller's modifier is dropped. The icon element is chained after the
        // caller's modifiers, so it measures within whatever constraints those modifiers pass
        // down.
        NodeLayout.emit(composer, NodeLayout.modifier((defaults & 4) != 0 ? null : modifier).then(element), NodeLayout.LEAF, null);
        composer.endGroup(false);
    }

    public static void a(Object painter, String contentDescription, Object modifier, long tint, ComposerHandle composer, int changed, int defaults) {
        icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void draw(Object painter, String contentDescription, Object modifier, long tint, ComposerHandle composer, int changed, int defaults) {
        icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The restart form (CallbackLambda): every parameter given, so no defaults. */
    public static void draw(Object painter, String contentDescription, Object modifier, long tint, ComposerHandle composer, int changed) {
        icon(painter, contentDescription, modifier, tint, composer, changed, 0);
    }

    public static void show(Object painter, String contentDescription, Object modifier, long tint, ComposerHandle composer, int changed, int defaults) {
        icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void render(Object painter, String contentDescription, Object modifier, long tint, ComposerHandle composer, int changed, int defaults) {
        icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Sizes itself to the painter (in the constraints), draws it, and gives the content description. */
    public static final class IconNode extends ModifierNodeBase implements LayoutModifierNode, DrawNode, ProvidesSemantics {
        Painter painter;
        String contentDescription;
        long tint;

        IconNode(Painter painter, String contentDescription, long tint) {
            this.painter = painter;
            this.contentDescription = contentDescription;
            this.tint = tint;
        }

        @Override
        public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            // For example, a painter of 48x24 dp at density 2 gives 96x48 px. With a 64x64
            // maximum, the size becomes 64x48, so fit is min(64/96, 48/48) = 0.667. It then
            // shrinks to 64x32, which keeps the 2:1 shape.
            float w = painter == null || Float.isNaN(painter.intrinsicWidthDp()) ? 24f : painter.intrinsicWidthDp();
            float h = painter == null || Float.isNaN(painter.intrinsicHeightDp()) ? 24f : painter.intrinsicHeightDp();
            int width = ConstraintMath.constrainWidth(Math.round(w * scope.getDensity()), constraints);
            int height = ConstraintMath.constrainHeight(Math.round(h * scope.getDensity()), constraints);
            // As Compose's Icon paints (ContentScale.Fit): a painter larger than its place is scaled down whole, keeping its shape.
            float fit = Math.min(width / (w * scope.getDensity()), height / (h * scope.getDensity()));
            if (fit < 1f) {
                width = ConstraintMath.constrainWidth(Math.round(w * scope.getDensity() * fit), constraints);
                height = ConstraintMath.constrainHeight(Math.round(h * scope.getDensity() * fit), constraints);
            }
            // The wrapped content is measured at exactly the icon's final size, so it fills the
            // icon box.
            RunMetrics placeable = measurable.measure(Constraints.fixed(width, height));
            return scope.layout(width, height, null, placer -> {
                LayoutPlacer.place((LayoutPlacer) placer, placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawingScope scope) {
            // The painter is drawn at the node's full size with the resolved tint. drawContent
            // runs after it, so any wrapped content paints on top of the icon.
            if (painter != null) painter.draw(scope.canvas.getNativeCanvas(), scope.width, scope.height, tint);
            scope.drawContent();
        }

        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            // A null description adds no semantics entry at all.
            if (contentDescription != null) receiver.put(SemanticsReceiver.CONTENT_DESCRIPTION, contentDescription);
        }

        /**
         * Element is the value rebuilt on each composition. The framework compares it with equals
         * to decide whether update must run on the existing node.
         */
        public static final class Element extends ModifierNodeElement<IconNode> {
            final Painter painter;
            final String contentDescription;
            final long tint;

            Element(Painter painter, String contentDescription, long tint) {
                this.painter = painter;
                this.contentDescription = contentDescription;
                this.tint = tint;
            }

            @Override
            public IconNode create() {
                return new IconNode(painter, contentDescription, tint);
            }

            @Override
            public void update(IconNode node) {
                // The painters are compared by identity, so a new Painter instance triggers a
                // remeasure even if it looks the same. A change to only the tint or description
                // just invalidates drawing.
                boolean resize = node.painter != painter;
                node.painter = painter;
                node.contentDescription = contentDescription;
                node.tint = tint;
                if (resize) node.requestRemeasure();
                else node.invalidateDraw();
            }

            @Override
            public boolean equals(Object other) {
                return other instanceof Element && ((Element) other).painter == painter && ((Element) other).tint == tint
                        && java.util.Objects.equals(((Element) other).contentDescription, contentDescription);
            }

            @Override
            public int hashCode() {
                // Only the painter's identity is hashed. This stays consistent with equals,
                // because equal elements hold the same painter instance.
                return System.identityHashCode(painter);
            }
        }
    }
}

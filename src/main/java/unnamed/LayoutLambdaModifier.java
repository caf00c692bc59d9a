/*
 * Turns a measure lambda into a layout modifier. layout chains an Element onto the modifier; the
 * Element creates a Node whose measure calls the lambda's v with the scope, the measurable and the
 * constraints boxed in a v01. The lambda's return value is the node's layout result. The scope and
 * measurable pass through unchanged when they already have the lambda's parameter types; otherwise
 * adapters forward each call to the originals.
 */
package unnamed;

/**
 * Compose's Modifier.layout { measurable, constraints -> ... } for the compiled measure lambdas
 * (oh2 taking the MeasureScope as ah4, the Measurable as tg4 and the constraints boxed as v01, and
 * returning the scope's layout result): FadeDecorations' edge fades through CommonUtils.decorate.
 */
public final class LayoutLambdaModifier {
    private LayoutLambdaModifier() {
    }

    public static Modifier2 layout(Object modifier, oh2 measure) {
        return NodeLayout.modifier(modifier).then(new Element(measure));
    }

    static final class Node extends ModifierNodeBase implements LayoutModifierNode {
        oh2 measure;

        Node(oh2 measure) {
            this.measure = measure;
        }

        @Override
        public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            // Wrapping happens only when the instanceof check fails. The cast of the lambda's
            // return value throws ClassCastException if it is not a LayoutResult.
            ah4 measureScope = scope instanceof ah4 ? (ah4) scope : new ScopeAdapter(scope);
            tg4 target = measurable instanceof tg4 ? (tg4) measurable : new MeasurableAdapter(measurable);
            return (LayoutResult) measure.v(measureScope, target, new v01(constraints));
        }
    }

    static final class Element extends ModifierNodeElement<Node> {
        final oh2 measure;

        Element(oh2 measure) {
            this.measure = measure;
        }

        @Override
        public Node create() {
            return new Node(measure);
        }

        @Override
        public void update(Node node) {
            node.measure = measure;
            // A new lambda can measure differently, so the node asks to be measured again right
            // after the swap.
            node.requestRemeasure();
        }

        @Override
        public boolean equals(Object other) {
            // Lambdas compare by identity, so a new lambda instance counts as a change even with
            // the same body. The layout node then calls update, which forces a remeasure.
            return other instanceof Element && ((Element) other).measure == measure;
        }

        @Override
        public int hashCode() {
            // Identity hash, matching the identity equality above.
            return System.identityHashCode(measure);
        }
    }

    /** The scope as the compiled lambda takes it. */
    static final class ScopeAdapter implements ah4 {
        private final MeasureScope scope;

        ScopeAdapter(MeasureScope scope) {
            this.scope = scope;
        }

        @Override
        public float getDensity() {
            return scope.getDensity();
        }

        @Override
        public float getFontScale() {
            return scope.getFontScale();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return scope.getLayoutDirection();
        }
    }

    /** The measurable as the compiled lambda takes it. */
    static final class MeasurableAdapter implements tg4 {
        private final Measurable measurable;

        MeasurableAdapter(Measurable measurable) {
            this.measurable = measurable;
        }

        @Override
        public RunMetrics measure(long constraints) {
            // Forwards the constraints unchanged and returns the wrapped measurable's own
            // placeable.
            return measurable.measure(constraints);
        }

        @Override
        public Object getParentData() {
            return measurable.getParentData();
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return measurable.minIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return measurable.maxIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return measurable.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return measurable.maxIntrinsicHeight(width);
        }
    }
}

/*
 * Holds a layout node's current phase and pending-work flags, plus the measure and lookahead pass
 * helpers, each built around this delegate.
 */
package unnamed;

/** Compose LayoutNodeLayoutDelegate: a node's layout state and pending work. */
public final class NodeLayoutDelegate {
    public final LayoutTreeNode node;
    public NodeLayoutState layoutState = NodeLayoutState.Idle;
    public final MeasurePassHelper measurePass;
    public final LookaheadPassDelegate lookaheadPass;
    /**
     * A new node starts needing measure and layout, while lookahead work starts clear.
     */
    public boolean measurePending = true;
    public boolean layoutPending = true;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadLayoutPending;

    public NodeLayoutDelegate(LayoutTreeNode node) {
        this.node = node;
        this.measurePass = new MeasurePassHelper(this);
        this.lookaheadPass = new LookaheadPassDelegate(this);
    }
}

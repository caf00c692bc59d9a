/*
 * Node-traversal callback tied to an OpenState owner. Kind 0 copies the owner's A into each
 * visited node's z, calls R0() only when they differ, and skips that node's subtree. Any other
 * kind copies the visited node's A into the owner's z and returns Boolean.FALSE.
 */
package unnamed;

public final class TraversalAction implements kh2 {
    public final int kind;
    public final OpenState owner;

    public TraversalAction(OpenState openState, int i) {
        this.kind = i;
        this.owner = openState;
    }

    @Override
    public final Object x(Object obj) {
        gl7 gl7Var = gl7.SkipSubtreeAndContinueTraversal;
        int i = this.kind;
        OpenState openState = this.owner;
        switch (i) {
            case 0:
                NodeScope node = (NodeScope) obj;
                node.getClass();
                // Every visited NodeScope must be an OpenState; any other type throws
                // ClassCastException.
                OpenState oz = (OpenState) node;
                IntrinsicSizer intrinsicSizer = this.owner.A;
                if (!ObjectUtils.f(oz.z, intrinsicSizer)) {
                    oz.z = intrinsicSizer;
                    oz.R0();
                }
                return gl7Var;
            default:
                NodeScope node2 = (NodeScope) obj;
                node2.getClass();
                openState.z = ((OpenState) node2).A;
                return Boolean.FALSE;
        }
    }
}

/*
 * Owns a SubcomposeState and three SlotPolicy instances, built with modes 2, 0 and 1, each holding
 * a reference back to this holder. scope is assigned from outside and read through getScope.
 */
package unnamed;

public final class SubcomposeLayoutHolder {
    public SubcomposeScope scope;
    public final SubcomposeState state;
    public final SlotPolicy slotPolicy;
    public final SlotPolicy reusePolicy;
    public final SlotPolicy prefetchPolicy;

    public SubcomposeLayoutHolder(SubcomposeState state) {
        this.state = state;
        this.slotPolicy = new SlotPolicy(this, 2);
        this.reusePolicy = new SlotPolicy(this, 0);
        this.prefetchPolicy = new SlotPolicy(this, 1);
    }

    public final SubcomposeScope getScope() {
        SubcomposeScope current = this.scope;
        SubcomposeScope none = null;
        SubcomposeScope result;
        if (current != null) {
            result = current;
        } else {
            // An unset scope is reported through Logger2.error. If that call returns, getScope
            // hands back null, so callers must handle null.
            Logger2.error("SubcomposeLayoutState is not attached to SubcomposeLayout");
            result = none;
        }

        return result;
    }
}

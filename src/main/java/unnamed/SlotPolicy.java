package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The node setters of a SubcomposeLayoutState (SubcomposeLayoutHolder): kind 2 attaches the state
 * to its layout node, kind 0 sets the composition context the slots compose under, kind 1 gives the
 * node the measure policy that subcomposes.
 */
public final class SlotPolicy implements Function2<Object, Object, Object> {
    public final SubcomposeLayoutHolder holder;
    public final int kind;

    public SlotPolicy(SubcomposeLayoutHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutTreeNode layoutNode = (LayoutTreeNode) node;
        switch (kind) {
            case 2:
                if (holder.scope == null || holder.scope.root != layoutNode) holder.scope = new SubcomposeScope(layoutNode);
                break;
            case 0:
                holder.getScope().parentContext = (ComposeContext) value;
                break;
            default:
                layoutNode.setMeasurePolicy(holder.getScope().measurePolicy((Function2) value));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/** Written from its caller (FocusLeaseNode): a delegating modifier node (NodeBase); addDelegate attaches a delegate. */
public abstract class BaseModifierNode extends NodeBase {
    public final void addDelegate(ModifierNodeBase delegate) {
        attach(delegate);
    }
}

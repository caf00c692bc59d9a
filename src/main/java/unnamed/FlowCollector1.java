package unnamed;

/** Written from its caller (FocusLeaseNode, kind 4): reads the node's pinnable container (FocusKeys) into the holder when it is a FocusLease. */
public final class FlowCollector1 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final CursorHolder holder;
    public final ModifierNodeBase node;

    public FlowCollector1(int kind, CursorHolder holder, ModifierNodeBase node) {
        this.kind = kind;
        this.holder = holder;
        this.node = node;
    }

    @Override
    public Object invoke() {
        Object value = AtomicHelper.currentValueOf(node, FocusKeys.PINNABLE_CONTAINER);
        holder.value = value instanceof FocusLease ? value : null;
        return kotlin.Unit.INSTANCE;
    }
}

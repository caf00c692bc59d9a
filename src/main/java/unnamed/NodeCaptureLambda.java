package unnamed;

/** Written from its caller (ComposeLambda2 kind 1): reads the node's pinnable container (LocalPinnableContainer) into the box. */
public final class NodeCaptureLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final ValueBox box;
    public final ModifierNodeBase node;

    public NodeCaptureLambda(int kind, ValueBox box, ModifierNodeBase node) {
        this.kind = kind;
        this.box = box;
        this.node = node;
    }

    @Override
    public Object invoke() {
        box.value = AtomicHelper.currentValueOf(node, FocusKeys.PINNABLE_CONTAINER);
        return kotlin.Unit.INSTANCE;
    }
}

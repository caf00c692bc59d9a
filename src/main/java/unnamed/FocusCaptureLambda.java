package unnamed;

/** Written from its caller (ComposeLambda2 kind 2): NodeCaptureLambda's read for a focusable node. */
public final class FocusCaptureLambda implements kotlin.jvm.functions.Function0<Object> {
    private final NodeCaptureLambda read;

    public FocusCaptureLambda(int kind, ValueBox box, ModifierNodeBase node) {
        this.read = new NodeCaptureLambda(kind, box, node);
    }

    @Override
    public Object invoke() {
        return read.invoke();
    }
}

package unnamed;

/**
 * Written from its caller (ComposeLambda2 kind 2, kind 13): the coroutine a focused node launches to bring itself
 * into view; the tree's scroll containers take no such requests, so it asks its layout node to lay out again.
 */
public final class NodeCoroutineLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ModifierNodeBase node;
    public final int kind;

    public NodeCoroutineLambda(ModifierNodeBase node, Object completion, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        node.requestRelayout();
        return kotlin.Unit.INSTANCE;
    }
}

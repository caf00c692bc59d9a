package unnamed;

/**
 * Stand-in: the composable block behind AppHelpers.leadingContent (a default slot of Material's compiled singletons,
 * switched by kind; the byte only tells this constructor apart). A default slot shows nothing: the block composes no node.
 */
public final class h1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public h1(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

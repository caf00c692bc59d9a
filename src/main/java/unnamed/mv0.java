package unnamed;

/**
 * Stand-in: the composable block behind AppHelpers.bodyContent and footerContent (a default slot of Material's compiled singletons,
 * switched by kind). A default slot shows nothing: the block composes no node.
 */
public final class mv0 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public mv0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

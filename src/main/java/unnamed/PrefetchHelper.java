package unnamed;

/**
 * Written from its caller (ComposeLambda's book row, kind 10; kind 28): the download button's tap,
 * which hands the book to the caller's download step.
 */
public final class PrefetchHelper implements ah2 {
    private final int kind;
    private final kotlin.jvm.functions.Function1 step;
    private final Object book;

    public PrefetchHelper(int kind, kotlin.jvm.functions.Function1 step, Object book) {
        this.kind = kind;
        this.step = step;
        this.book = book;
    }

    @Override
    public Object a() {
        if (kind != 28) {
            throw new IllegalArgumentException("PrefetchHelper kind " + kind);
        }
        step.invoke(book);
        return kotlin.Unit.INSTANCE;
    }
}

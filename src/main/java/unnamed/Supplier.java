package unnamed;

/**
 * Stand-in: another name for kotlin's Function0 as the decompiled callers use it (a NoArgAction too). Implementors
 * write invoke, get or call (java.util.concurrent.Callable's name, as MultiTask does), compute (TaskRunner's) or execute (ReaderTask's); each default hands on to
 * the next.
 */
public interface Supplier extends NoArgAction {
    default Object get() {
        return call();
    }

    default Object call() {
        return compute();
    }

    /** The name TaskRunner implements (a lazy value's computation). */
    default Object compute() {
        return execute();
    }

    /** The name ReaderTask implements. */
    default Object execute() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}

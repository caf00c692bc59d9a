/*
 * Gives a single shared coroutine context that forwards lookup, fold, plus and minusKey to
 * kotlinx's NonCancellable, so code that takes a v41 gets NonCancellable's behaviour.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.NonCancellable;

/** Stand-in: kotlinx's NonCancellable under its shrunk name (m, its instance), as a v41 context (PageStateCleanup). */
public final class hw4 implements v41 {
    /**
     * The only instance, because the constructor is private.
     */
    public static final hw4 m = new hw4();

    private hw4() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return NonCancellable.INSTANCE.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return NonCancellable.INSTANCE.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        // The combined context is built by NonCancellable.plus, not by this wrapper.
        return NonCancellable.INSTANCE.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return NonCancellable.INSTANCE.minusKey(key);
    }
}

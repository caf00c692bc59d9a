package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: the obfuscated name of kotlin's CoroutineContext.Element as KeyedContextElement and DialogContent use it:
 * A is minusKey, R plus, U get, v fold. The kotlin methods hand on to them.
 */
public interface t41 extends v41, CoroutineContext.Element {
    v41 A(u41 key);

    v41 R(v41 context);

    t41 U(u41 key);

    Object v(nh2 operation, Object initial);

    @Override
    u41 getKey();

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof u41 ? (E) U((u41) key) : null;
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return R(v41.of(context));
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof u41 ? A((u41) key) : this;
    }
}

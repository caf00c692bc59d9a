package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in: the obfuscated name of kotlin's CoroutineContext (KeyedContextElement, PageStateCleanup); of() views a plain context under this name. */
public interface v41 extends CoroutineContext {
    v41 EMPTY = of(EmptyCoroutineContext.INSTANCE);

    static v41 of(CoroutineContext context) {
        if (context instanceof v41) {
            return (v41) context;
        }
        return new v41() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }

            @Override
            public String toString() {
                return context.toString();
            }
        };
    }
}

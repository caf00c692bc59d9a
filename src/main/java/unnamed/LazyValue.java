package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (AnnotationArgumentsHolder; kotlin-reflect's storage-manager NotNullLazyValue): the value
 * computable gives, computed on the first read under the storage's lock (none for AppConfig.NO_LOCK) and kept.
 */
public final class LazyValue {
    private final AppConfig storage;
    private Function0 computable;
    private Object value;

    /** computable: a Function0 (AnnotationArgumentsHolder passes one typed as a Resolver). */
    public LazyValue(AppConfig storage, Object computable) {
        this.storage = storage;
        this.computable = (Function0) computable;
    }

    public Object invoke() {
        if (storage.lock == null) {
            return compute();
        }
        synchronized (storage.lock) {
            return compute();
        }
    }

    private Object compute() {
        if (computable != null) {
            value = computable.invoke();
            computable = null;
        }
        return value;
    }
}

package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin's synchronized lazy (SynchronizedLazyImpl) under the decompiled name: the initializer runs once, on first read. */
public final class MapEntry implements Lazy<Object>, java.io.Serializable {
    private final Lazy<?> lazy;

    public MapEntry(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}

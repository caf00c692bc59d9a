/*
 * A property reference whose getter object is built lazily on first use. getHelper, get, find and
 * getRaw all then read that same object.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public class LazyProperty extends PropertyBase implements PropertyRef {
    public final Lazy delegate;

    public LazyProperty(Scope fqName, String name, Object computable, LockHandle lock) {
        super(fqName, name, computable, lock);
        // These calls throw at once if name or lock is null.
        name.getClass();
        lock.getClass();
        LazyValue2 lazy = new LazyValue2(this, 0);
        // PUBLICATION lets several first callers each run the initializer, but every caller gets
        // the first value that is published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.delegate = LazyKt.lazy(mode, lazy);
        LazyKt.lazy(mode, new LazyValue2(this, 1));
    }

    @Override
    public final PropertyGetter getHelper() {
        return (PropertyGetter) this.delegate.getValue();
    }

    @Override
    public final Object get(Object thisRef) {
        return ((PropertyGetter) this.delegate.getValue()).call(thisRef);
    }

    @Override
    public final Object find(Object thisRef) {
        return get(thisRef);
    }

    @Override
    public final AccessorRef getRaw() {
        return (PropertyGetter) this.delegate.getValue();
    }
}

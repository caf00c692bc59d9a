package unnamed;

public class LazyProperty extends PropertyBase implements PropertyRef {
    public final LazyDelegate delegate;

    public LazyProperty(Scope fqName, String name, Object computable, LockHandle lock) {
        name.getClass();
        lock.getClass();
        super(fqName, name, computable, lock);
        LazyValue2 lazy = new LazyValue2(this, 0);
        LazyMode mode = LazyMode.PUBLICATION;
        this.delegate = CursorUtils.lazy(mode, lazy);
        CursorUtils.lazy(mode, new LazyValue2(this, 1));
    }

    @Override
    public final AccessorBase getHelper() {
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

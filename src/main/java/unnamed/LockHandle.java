package unnamed;

/** Written from its caller (LazyProperty): the object a property's lazily computed parts synchronize on. */
public final class LockHandle {
    public final Object lock;

    public LockHandle(Object lock) {
        this.lock = lock;
    }
}

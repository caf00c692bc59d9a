package unnamed;

/** Written from its caller (LazyValueHolder): the initial value a LazyValueHolder's state starts from. */
public final class LazyFactory {
    public final int initial;

    public LazyFactory(int initial) {
        this.initial = initial;
    }
}

package unnamed;

/** Stand-in written from its caller (TaskRunner kind 23): kotlin-reflect's LazyWrappedType, its computation. */
public final class LazyTypeHolder {
    public final Supplier computation;

    public LazyTypeHolder(Supplier computation) {
        this.computation = computation;
    }
}

/*
 * Function-reference singleton for ProducedInstance's no-argument constructor. Each get() returns
 * a new ProducedInstance, never a shared one.
 */
package unnamed;

final class NewProducedInstanceSupplier extends FunctionReferenceBase implements NoArgFunction {
    public static final NewProducedInstanceSupplier INSTANCE;

    static {
        // Arity 0 matches the argument-free get().
        INSTANCE = new NewProducedInstanceSupplier(0, ProducedInstance.class, "<init>", "<init>()V", 0);
    }

    public NewProducedInstanceSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return new ProducedInstance();
    }
}

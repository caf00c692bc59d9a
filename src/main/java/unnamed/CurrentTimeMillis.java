/*
 * Wraps System.currentTimeMillis as a reusable, argument-free function reference whose invoke
 * returns the current time in milliseconds as a boxed Long.
 */
package unnamed;

public final class CurrentTimeMillis extends FunctionReferenceBase implements Supplier {
    /**
     * Arity 0 matches the "()J" descriptor, a method with no parameters returning long.
     */
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}

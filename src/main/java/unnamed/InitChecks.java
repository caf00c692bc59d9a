package unnamed;

/** Written from its caller (DeferredBuilder): Kotlin's lateinit check, the error for a property read before it was set. */
public final class InitChecks {
    private InitChecks() {
    }

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}

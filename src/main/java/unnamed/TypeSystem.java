package unnamed;

/**
 * Written from its caller (ComposeUiHelpers.mapType; the runtime module's built-in classes that are
 * not in kotlin's built-ins proper): k() is the type constructor of kotlin.coroutines.Continuation,
 * which a suspend function type takes as its last parameter on the JVM.
 */
public final class TypeSystem {
    private static final NamedTypeConstructor CONTINUATION = new NamedTypeConstructor("kotlin.coroutines.Continuation");

    public cn7 k() {
        return CONTINUATION;
    }
}

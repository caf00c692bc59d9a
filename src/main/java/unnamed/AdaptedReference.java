package unnamed;

/**
 * Stand-in for kotlin's AdaptedFunctionReference: the reference a SAM adapter wraps (a bound
 * receiver's method by name and JVM signature); equality and hash are FunctionReferenceBase's.
 */
public final class AdaptedReference extends FunctionReferenceBase {
    public AdaptedReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
        super(arity, receiver, owner, name, signature, flags, tag);
    }
}

package unnamed;

/** Written from its caller (ComposeBlockLambda mode 2): a bound reference to a member of a receiver (MemberAction is one). */
public abstract class FunctionReference extends FunctionReferenceBase {
    protected FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
        super(arity, receiver, owner, name, signature, flags, tag);
    }
}

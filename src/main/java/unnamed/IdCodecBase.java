package unnamed;

/** Written from its caller (SchedulerFactoryReference): kotlin's FunctionReferenceImpl, an unbound reference to a top-level function. */
public abstract class IdCodecBase extends FunctionReferenceBase {
    public IdCodecBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

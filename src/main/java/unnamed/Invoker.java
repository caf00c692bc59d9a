package unnamed;

/** Written from its callers (PropertyGetter, AccessorLambda): kotlin-reflect's Caller, a call over an argument array. */
public interface Invoker {
    Object call(Object[] args);
}

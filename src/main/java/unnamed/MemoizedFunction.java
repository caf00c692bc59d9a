package unnamed;

/** Written from its caller (CachedLoader): kotlin-reflect's MemoizedFunctionToNullable, the tree's LookupFunction under that name. */
public final class MemoizedFunction extends LookupFunction {
    public MemoizedFunction(SuspendStep compute) {
        super(compute);
    }
}

package unnamed;

/** Written from its callers (SuspendFunctionKind, FunctionClassDescriptor, NodeListSupplier): the plain and reflective function-class families; LAST has the highest code. */
public final class FunctionKinds {
    public static final FunctionKind FUNCTION = new FunctionKind(Category.KOTLIN, "Function", 0);
    public static final FunctionKind K_FUNCTION = new FunctionKind(Category.REFLECT, "KFunction", 1);
    public static final FunctionKind LAST = new FunctionKind(Category.REFLECT, "KSuspendFunction", 3);

    private FunctionKinds() {
    }
}

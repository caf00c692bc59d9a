package unnamed;

/** Written from its callers (FunctionClassDescriptor, SuspendFunctionKind, NodeListSupplier): a function-class family placed in a Category. */
public class FunctionKind extends FunctionKindBase {
    public final Category category;
    public final int count;

    public FunctionKind(Category category, String name, int count) {
        super(category.packageName, name, count);
        this.category = category;
        this.count = count;
    }
}

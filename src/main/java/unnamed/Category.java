package unnamed;

/** Written from its callers (SuspendFunctionKind): the package a function-class family lives in. */
public final class Category {
    public static final Category KOTLIN = new Category(new QualifiedName("kotlin"));
    public static final Category KIND_CONTEXT = new Category(new QualifiedName("kotlin.coroutines"));
    public static final Category REFLECT = new Category(new QualifiedName("kotlin.reflect"));
    public final QualifiedName packageName;

    public Category(QualifiedName packageName) {
        this.packageName = packageName;
    }
}

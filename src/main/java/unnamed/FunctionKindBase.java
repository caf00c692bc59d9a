package unnamed;

/** Written from its callers (SuspendFunctionClass, FunctionKind): kotlin-reflect's FunctionTypeKind, a family of function classes (package, class-name prefix, code). */
public abstract class FunctionKindBase {
    public final QualifiedName packageName;
    public final String className;
    public final int code;

    public FunctionKindBase(QualifiedName packageName, String className, int code) {
        this.packageName = packageName;
        this.className = className;
        this.code = code;
    }

    /** The class of this family that takes arity parameters, e.g. Function2. */
    public Name classNameFor(int arity) {
        return Name.identifier(className + arity);
    }

    @Override
    public String toString() {
        return packageName.fqName + "." + className + "N";
    }
}

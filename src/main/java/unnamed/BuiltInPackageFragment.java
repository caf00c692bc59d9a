package unnamed;

/** Written from its callers (FunctionClassDescriptor): kotlin-reflect's BuiltInsPackageFragment, the package a built-in class is declared in. */
public class BuiltInPackageFragment implements Declaration {
    public final QualifiedName fqName;

    public BuiltInPackageFragment(QualifiedName fqName) {
        this.fqName = fqName;
    }

    @Override
    public Declaration containingDeclaration() {
        return null;
    }

    @Override
    public String toString() {
        return "package " + fqName.fqName;
    }
}

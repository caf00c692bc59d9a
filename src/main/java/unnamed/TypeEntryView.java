package unnamed;

/** Written from its caller (ResolvedLocalClassFunction kind 0): kotlin-reflect's EmptyPackageFragmentDescriptor, a package of a module that declares nothing itself. */
public final class TypeEntryView implements ClassEntry {
    public final ModuleModel module;
    public final QualifiedName fqName;
    public final int kind;

    public TypeEntryView(ModuleModel module, QualifiedName fqName, int kind) {
        this.module = module;
        this.fqName = fqName;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "package " + fqName.fqName + " of " + module;
    }
}

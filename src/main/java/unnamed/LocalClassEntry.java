package unnamed;

/** Written from its caller (ResolvedLocalClassFunction): kotlin-reflect's NotFoundClasses.MockClassDescriptor, a class that could not be found, with its container, name and type-parameter count. */
public final class LocalClassEntry implements ClassEntry, NamedDescriptor, ClassifierModel {
    public final AppConfig storage;
    public final ClassEntry container;
    public final Name name;
    public final boolean isInner;
    public final int typeParameterCount;

    public LocalClassEntry(AppConfig storage, ClassEntry container, Name name, boolean isInner, int typeParameterCount) {
        this.storage = storage;
        this.container = container;
        this.name = name;
        this.isInner = isInner;
        this.typeParameterCount = typeParameterCount;
    }

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public String toString() {
        return "class " + name + " (not found)";
    }
}

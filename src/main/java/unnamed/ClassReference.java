package unnamed;

/** Stand-in written from its caller (TaskRunner kind 13): a reference to a built-in class by its qualified name. */
public final class ClassReference {
    public final QualifiedName fqName;

    public ClassReference(QualifiedName fqName) {
        this.fqName = fqName;
    }
}

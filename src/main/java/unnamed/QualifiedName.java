package unnamed;

/**
 * Written from its callers (kotlin-reflect's FqName): a dotted package or class name. kotlin-reflect
 * keeps an unchecked form beside it (unsafe); here both forms are this name.
 */
public final class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");
    public final String fqName;
    public final QualifiedName unsafe = this;

    public QualifiedName(String fqName) {
        this.fqName = fqName;
    }

    public boolean isRoot() {
        return fqName.isEmpty();
    }

    public QualifiedName child(Name name) {
        return new QualifiedName(isRoot() ? name.asString() : fqName + '.' + name.asString());
    }

    public QualifiedName parent() {
        int dot = fqName.lastIndexOf('.');
        return dot < 0 ? ROOT : new QualifiedName(fqName.substring(0, dot));
    }

    public Name shortName() {
        return Name.identifier(fqName.substring(fqName.lastIndexOf('.') + 1));
    }

    /** The checked form of an unchecked name: the same name here. */
    public QualifiedName toSafe() {
        return this;
    }

    public String asString() {
        return fqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName) other).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return isRoot() ? "<root>" : fqName;
    }
}

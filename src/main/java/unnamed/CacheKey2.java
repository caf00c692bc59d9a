/*
 * A class identified by its package name, its dotted name relative to that package, and a local
 * flag. fromString parses a slash-separated internal name, and asString turns it back into that
 * form. asSingleFqName joins everything with dots instead. nested and outer work only on
 * relativeName: nested appends one name and outer drops the last, and both keep the package and
 * the local flag.
 */
package unnamed;

/**
 * Written from its callers (kotlin-reflect's ClassId): a class by its package and its name
 * relative to it ("Outer.Inner"); local classes are marked.
 */
public final class CacheKey2 {
    public final QualifiedName packageName;
    public final QualifiedName relativeName;
    public final boolean local;

    public CacheKey2(QualifiedName packageName, QualifiedName relativeName, boolean local) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.local = local;
    }

    public CacheKey2(QualifiedName packageName, Name name) {
        // A top-level class, whose relative name is the single name under the root, and which is
        // not local.
        this(packageName, QualifiedName.ROOT.child(name), false);
    }

    /** kotlin-reflect's ClassId.fromString: "a/b/Outer.Inner". */
    public static CacheKey2 fromString(String internalName, boolean local) {
        // For "a/b/Outer.Inner" the slash is at 3, so the package is "a.b" and the relative name
        // is "Outer.Inner". With no slash, slash is -1, so the package string is empty and
        // substring(0) keeps the whole name.
        int slash = internalName.lastIndexOf('/');
        String packageName = slash < 0 ? "" : internalName.substring(0, slash).replace('/', '.');
        return new CacheKey2(new QualifiedName(packageName), new QualifiedName(internalName.substring(slash + 1)), local);
    }

    public Name shortName() {
        return relativeName.shortName();
    }

    public boolean isNested() {
        // A relative name whose parent is not the root has more than one segment, so the class
        // lies inside another.
        return !relativeName.parent().isRoot();
    }

    public CacheKey2 outer() {
        QualifiedName parent = relativeName.parent();
        // A top-level class has no enclosing class, so this returns null.
        return parent.isRoot() ? null : new CacheKey2(packageName, parent, local);
    }

    /** kotlin-reflect's ClassId.createNestedClassId: the class named name inside this one. */
    public CacheKey2 nested(Name name) {
        return new CacheKey2(packageName, relativeName.child(name), local);
    }

    public QualifiedName asSingleFqName() {
        // Package a.b with Outer.Inner gives a.b.Outer.Inner, and the package is omitted when it
        // is the root.
        return packageName.isRoot() ? relativeName : new QualifiedName(packageName.asString() + '.' + relativeName.asString());
    }

    /** "a/b/Outer.Inner", with a leading '.' for a local class. */
    public String asString() {
        // Only the package's dots become slashes, and the dots inside relativeName stay, which
        // lets fromString split the name at its last slash.
        String name = packageName.isRoot() ? relativeName.asString()
                : packageName.asString().replace('.', '/') + '/' + relativeName.asString();
        return local ? "." + name : name;
    }

    @Override
    public boolean equals(Object other) {
        // The local flag takes part, so two ids with the same names that differ only in being
        // local are not equal. hashCode mixes the same three fields to stay consistent with this.
        return other instanceof CacheKey2 && ((CacheKey2) other).packageName.equals(packageName)
                && ((CacheKey2) other).relativeName.equals(relativeName) && ((CacheKey2) other).local == local;
    }

    @Override
    public int hashCode() {
        return (packageName.hashCode() * 31 + relativeName.hashCode()) * 31 + Boolean.hashCode(local);
    }

    @Override
    public String toString() {
        return asString();
    }
}

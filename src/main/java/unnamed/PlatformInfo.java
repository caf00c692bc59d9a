package unnamed;

/** Written from its caller (CachedLoader): a platform class's name; primaryKey() its package, source.key() its simple name. */
public final class PlatformInfo {
    public static final class Source {
        private final Name name;

        Source(Name name) {
            this.name = name;
        }

        public Name key() {
            return name;
        }
    }

    public final QualifiedName fqName;
    public final Source source;

    public PlatformInfo(QualifiedName fqName) {
        this.fqName = fqName;
        this.source = new Source(fqName.shortName());
    }

    public QualifiedName primaryKey() {
        return fqName.parent();
    }
}

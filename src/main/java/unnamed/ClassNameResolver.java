package unnamed;

/** Written from its one user (ClassDescription, which reads resolve().name.text): a Java class's id as kotlin-reflect gives it, of which the short name is the class's own simple name. */
public final class ClassNameResolver {
    public final Class<?> type;

    private ClassNameResolver(Class<?> type) {
        this.type = type;
    }

    public static ClassNameResolver of(Class<?> type) {
        return new ClassNameResolver(type);
    }

    public Id resolve() {
        return new Id(new ShortName(type.getSimpleName()));
    }

    /** The class id, as far as its short name. */
    public static final class Id {
        public final ShortName name;

        Id(ShortName name) {
            this.name = name;
        }
    }

    public static final class ShortName {
        public final String text;

        ShortName(String text) {
            this.text = text;
        }
    }
}

package unnamed;

/** Written from its callers (FunctionClassDescriptor.getDefaultType): a class's default type; DEFAULT is the one a class gives when it has no own. */
public final class TypeValue {
    public static final TypeValue DEFAULT = new TypeValue("default");
    public final String description;

    public TypeValue(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}

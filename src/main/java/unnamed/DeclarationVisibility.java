package unnamed;

/** Written from its callers (FunctionClassDescriptor): kotlin-reflect's DescriptorVisibility; DEFAULT is public. */
public final class DeclarationVisibility {
    public static final DeclarationVisibility PUBLIC = new DeclarationVisibility("public");
    public static final DeclarationVisibility DEFAULT = PUBLIC;
    public final String name;

    public DeclarationVisibility(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

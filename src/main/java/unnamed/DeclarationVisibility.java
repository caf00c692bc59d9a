package unnamed;

/** Written from its callers (FunctionClassDescriptor, ErrorClassDescriptor): kotlin-reflect's Visibilities.Public as the tree's NamedPolicy; DEFAULT is public. */
public final class DeclarationVisibility extends NamedPolicy {
    public static final DeclarationVisibility PUBLIC = new DeclarationVisibility();
    public static final DeclarationVisibility DEFAULT = PUBLIC;

    private DeclarationVisibility() {
        super("public", true);
    }
}

package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's DeclarationDescriptor): a declaration and the one that contains it. */
public interface Declaration {
    Declaration containingDeclaration();
}

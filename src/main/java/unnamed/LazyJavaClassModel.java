/*
 * Holds a Java class's resolver context, owning declaration, source class and an extra supertype
 * class, all fixed at construction.
 */
package unnamed;

/** Stand-in written from its caller (TaskRunner kind 17): kotlin-reflect's LazyJavaClassDescriptor. */
public final class LazyJavaClassModel {
    public final ResolverContext context;
    public final DeclarationOwner owner;
    public final SourceClass source;
    public final ClassDescriptorModel additionalSupertypeClass;

    public LazyJavaClassModel(ResolverContext context, DeclarationOwner owner, SourceClass source, ClassDescriptorModel additionalSupertypeClass) {
        this.context = context;
        this.owner = owner;
        this.source = source;
        this.additionalSupertypeClass = additionalSupertypeClass;
    }

    /**
     * Returns the owner exactly as passed to the constructor, with no lookup.
     */
    public DeclarationOwner getContainingDeclaration() {
        return owner;
    }
}

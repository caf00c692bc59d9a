/*
 * An abstract class descriptor whose declaration, owner, modality, kind, supertypes and source are
 * fixed at construction, while its member scope, constructors and primary constructor stay null
 * until setup fills them. Its name comes from the owner when that is a NamedDescriptor, else from
 * the owner's string form; refinement and error-type scopes are left to subclasses.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Written from its caller (ErrorClassDescriptor): kotlin-reflect's ClassDescriptorImpl, a class made in code with its member scope and constructors set by setup. */
public abstract class ErrorClassBase implements ClassDescriptor {
    public final Declaration containingDeclaration;
    public final DeclarationOwner owner;
    public final ModalityKind modality;
    public final DeclarationKind kind;
    public final List supertypes;
    public final Object source;
    /**
     * Null until setup runs; setup has no guard, so a second call replaces all three fields
     * together.
     */
    public MemberScope memberScope;
    public Set constructors;
    public ClassConstructor primaryConstructor;

    public ErrorClassBase(Declaration containingDeclaration, DeclarationOwner owner, ModalityKind modality, DeclarationKind kind, List supertypes, Object source) {
        this.containingDeclaration = containingDeclaration;
        this.owner = owner;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
        this.source = source;
    }

    public void setup(MemberScope memberScope, Set constructors, ClassConstructor primaryConstructor) {
        this.memberScope = memberScope;
        this.constructors = constructors;
        this.primaryConstructor = primaryConstructor;
    }

    @Override
    public Name getName() {
        // A null owner is not a NamedDescriptor, so String.valueOf turns it into the text "null"
        // and Name.guess gets that.
        return owner instanceof NamedDescriptor ? ((NamedDescriptor) owner).getName() : Name.guess(String.valueOf(owner));
    }

    public abstract ClassDescriptor getOriginal(gi3 refiner);

    public abstract ClassDescriptor refine(gi3 refiner);

    public abstract MemberScope createErrorType(TypeSubstitution substitution, gi3 refiner);
}

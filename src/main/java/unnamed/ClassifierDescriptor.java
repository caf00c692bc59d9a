/*
 * A base for class descriptors that keep only a storage object and a name. Every other fact about
 * the class comes from subclasses through abstract getters, including its scopes, constructors,
 * kind, modality, visibility and flags. getName returns the stored name unchanged.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** Written from its callers (FunctionClassDescriptor, NodeListSupplier): kotlin-reflect's AbstractClassDescriptor, a named class built over a storage manager. */
public abstract class ClassifierDescriptor implements NamedDescriptor, ClassifierModel {
    /**
     * Only stored here, for subclasses to use.
     */
    public final AppConfig storage;
    public final Name name;

    public ClassifierDescriptor(AppConfig storage, Name name) {
        this.storage = storage;
        this.name = name;
    }

    @Override
    public Name getName() {
        return name;
    }

    public abstract TypeConstructorRef getThisAsClassifier();

    public abstract TypeValue getDefaultType();

    public abstract List getDeclaredTypeParameters();

    public abstract boolean isData();

    public abstract Declaration getSource();

    public abstract MemberScope getStaticScope();

    /**
     * Unlike getStaticScope, this takes a type refiner, so a subclass can answer a different
     * member scope for each refiner.
     */
    public abstract MemberScope getMemberScope(gi3 typeRefiner);

    public abstract ClassDeclaration getCompanionObject();

    public abstract Collection getConstructors();

    public abstract ClassRepresentation getValueClassRepresentation();

    public abstract DeclarationKind getKind();

    public abstract boolean isCompanion();

    public abstract boolean isInner();

    public abstract ClassModality getModality();

    public abstract DeclarationVisibility getVisibility();

    public abstract boolean isFunInterface();

    public abstract boolean isExpect();

    public abstract boolean isActual();

    public abstract boolean isValueClass();

    public abstract boolean isInlineClass();

    public abstract boolean isSealedClass();

    public abstract Annotations getAnnotations();
}

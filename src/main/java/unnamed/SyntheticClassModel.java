/*
 * Describes a class in two stages: the constructor fixes where it is declared, its name, modality,
 * kind, supertypes and storage, and initialize later fills in its member scope, constructors and
 * primary constructor.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Stand-in written from its callers: kotlin-reflect's ClassDescriptorImpl, a class made in code
 * (owner, name, modality, kind, supertypes), given its member scope and constructors afterwards.
 */
public final class SyntheticClassModel extends AbstractClassModel {
    public final DeclarationOwner owner;
    public final Name name;
    public final ModalityKind modality;
    public final DeclarationKind kind;
    public final List supertypes;
    public final AppConfig storage;
    /**
     * Null until initialize runs, so getUnsubstitutedMemberScope returns null if it is called
     * first.
     */
    public Object memberScope;
    public Set constructors;
    public Object primaryConstructor;

    public SyntheticClassModel(DeclarationOwner owner, Name name, ModalityKind modality, DeclarationKind kind, List supertypes, AppConfig storage) {
        this.owner = owner;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
        this.storage = storage;
    }

    /**
     * Overwrites all three late fields on each call; nothing checks that it runs only once.
     */
    public void initialize(Object memberScope, Set constructors, Object primaryConstructor) {
        this.memberScope = memberScope;
        this.constructors = constructors;
        this.primaryConstructor = primaryConstructor;
    }

    @Override
    public TypeConstructorRef getTypeConstructor() {
        // The returned lambda hands back this model itself.
        return () -> this;
    }

    @Override
    public Object getUnsubstitutedMemberScope() {
        return memberScope;
    }

    @Override
    public String toString() {
        // A model whose name field holds Foo prints as class Foo.
        return "class " + name.name;
    }
}

/*
 * Holds the facts about one class constructor. The owner, original, annotations, primary flag,
 * kind and source are fixed at creation. The value parameters and visibility are filled in
 * afterwards by initialize. Every instance reports the same shared name.
 */
package unnamed;

import java.util.List;

/** Written from its caller (ErrorClassDescriptor): kotlin-reflect's ClassConstructorDescriptorImpl, a constructor of a class (its value parameters, visibility and return type). */
public final class ClassConstructor implements NamedDescriptor {
    /**
     * Shared by every instance, since getName returns it whatever the owner, so the name never
     * tells two constructors apart.
     */
    public static final Name NAME = new Name("<init>", true);
    public final ClassDescriptor owner;
    public final Object original;
    public final Annotations annotations;
    public final boolean isPrimary;
    public final int kind;
    public final SourceKey source;
    public List valueParameters;
    public DeclarationVisibility visibility;
    public AbstractKotlinType returnType;

    public ClassConstructor(ClassDescriptor owner, Object original, Annotations annotations, boolean isPrimary, int kind, SourceKey source) {
        this.owner = owner;
        this.original = original;
        this.annotations = annotations;
        this.isPrimary = isPrimary;
        this.kind = kind;
        this.source = source;
    }

    /**
     * Call this after construction and before reading valueParameters or visibility, which start
     * out null. It returns this, so creation and initialization can chain in one expression.
     */
    public ClassConstructor initialize(List valueParameters, DeclarationVisibility visibility) {
        this.valueParameters = valueParameters;
        this.visibility = visibility;
        return this;
    }

    @Override
    public Name getName() {
        return NAME;
    }
}

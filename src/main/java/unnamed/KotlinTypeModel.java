package unnamed;

import java.util.List;

/**
 * Stand-in written from its callers: kotlin-reflect's SimpleType as KotlinTypeFactory builds it
 * (attributes, constructor, arguments, nullability and its member scope).
 */
public final class KotlinTypeModel implements TypeMarker {
    public final TypeAttributeSet attributes;
    public final TypeConstructorRef constructor;
    public final List arguments;
    public final boolean nullable;
    public final LazyScope memberScope;

    public KotlinTypeModel(TypeAttributeSet attributes, TypeConstructorRef constructor, List arguments, boolean nullable, LazyScope memberScope) {
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.memberScope = memberScope;
    }

    public TypeConstructorRef getTypeConstructor() {
        return constructor;
    }

    public List getArguments() {
        return arguments;
    }
}

package unnamed;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's TypeAndDefaultQualifiers): a type (null for a star), its default qualifiers and the parameter it is an argument of. */
public final class TypeWithDefaults {
    public final Object type;
    public final QualifierDefaults defaultQualifiers;
    public final Object typeParameter;

    public TypeWithDefaults(Object type, QualifierDefaults defaultQualifiers, Object typeParameter) {
        this.type = type;
        this.defaultQualifiers = defaultQualifiers;
        this.typeParameter = typeParameter;
    }
}

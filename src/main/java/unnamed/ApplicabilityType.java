package unnamed;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's AnnotationQualifierApplicabilityType): where a type qualifier applies. */
public enum ApplicabilityType {
    METHOD_RETURN_TYPE,
    VALUE_PARAMETER,
    FIELD,
    TYPE_USE,
    TYPE_PARAMETER_BOUNDS,
    TYPE_PARAMETER
}

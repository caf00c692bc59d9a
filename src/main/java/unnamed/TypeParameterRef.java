package unnamed;

/** Written from its callers (ClassDescription, TypeNullabilityResolver): kotlin-reflect's TypeParameterDescriptor as a parameter type. */
public interface TypeParameterRef {
}

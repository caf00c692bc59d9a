package unnamed;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's LazyJavaTypeParameterDescriptor): a type parameter read from Java. */
public interface ResolvedTypeParameter extends ParamDescriptor {
}

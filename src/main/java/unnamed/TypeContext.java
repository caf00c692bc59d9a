package unnamed;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's TypeSystemContext): the context types are read in. */
public interface TypeContext {
}

package unnamed;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's Annotated type container): the declaration whose types are read. */
public interface TypeContainer {
}

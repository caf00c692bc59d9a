package unnamed;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's ClassifierDescriptor as a type's constructor gives it). */
public interface ClassifierInfo {
}

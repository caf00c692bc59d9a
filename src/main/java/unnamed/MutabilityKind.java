package unnamed;

/** Written from its callers (kotlin-reflect's MutabilityQualifier): a Java collection type read as read-only or mutable. */
public enum MutabilityKind {
    READ_ONLY,
    MUTABLE
}

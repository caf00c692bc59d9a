package unnamed;

/** Written from its callers (kotlin-reflect's NullabilityQualifier): the nullability a Java annotation gives a type. */
public enum NullabilityLevel {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY
}

package unnamed;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's FlexibleType): a Java type's lower and upper bound. */
public interface FlexibleTypeInfo {
    SimpleTypeInfo lowerBound();

    SimpleTypeInfo upperBound();

    /** RawType: a Java raw type (its bounds differ in arguments, not nullability). */
    boolean isRaw();
}

package unnamed;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's SimpleTypeMarker as nullability reads it): a type that may be marked nullable. */
public interface MarkedTypeInfo {
    boolean isMarkedNullable();
}

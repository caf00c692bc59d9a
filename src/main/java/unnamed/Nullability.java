package unnamed;

/** Written from its caller (AbstractKotlinType.makeNullable): whether a type is made nullable or not-null. */
public enum Nullability {
    NOT_NULL,
    NULLABLE
}

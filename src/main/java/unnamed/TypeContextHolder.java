package unnamed;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's SimpleClassicTypeSystemContext): the type context of the classic types. */
public final class TypeContextHolder {
    public static final TypeContext context = new TypeContext() {
    };

    private TypeContextHolder() {
    }
}

package unnamed;

/** Stand-in written from its callers: kotlin-reflect's TypeAttributes; EMPTY is a type without attributes. */
public final class TypeAttributeSet {
    public static final TypeAttributeSet EMPTY = new TypeAttributeSet();

    private TypeAttributeSet() {
    }
}

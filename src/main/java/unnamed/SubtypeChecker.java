package unnamed;

/** Written from its caller (ComposeLambda2 kinds 6 and 7): kotlin-reflect's type checker, subtyping and equality of types. */
public interface SubtypeChecker {
    boolean isSubtype(AbstractKotlinType subtype, AbstractKotlinType supertype);

    boolean equalTypes(AbstractKotlinType first, AbstractKotlinType second);
}

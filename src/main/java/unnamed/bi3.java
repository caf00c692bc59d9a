package unnamed;

/** Written from its callers (SimpleTypeImpl.q0; kotlin-reflect's KotlinType as refine returns it). */
public interface bi3 {
    /** The type's constructor (ItemFilter reads its classifier); a simple type (bt6) has its own. */
    default cn7 o0() {
        return ((AbstractKotlinType) this).getConstructor();
    }
}

package unnamed;

/** Written from its callers (AbstractKotlinType, rs7, ct6; kotlin-reflect's TypeConstructor): what a type is built from; compared by equals. */
public interface cn7 {
}

package unnamed;

/** Written from its callers (SimpleTypeImpl, rs7; kotlin-reflect's KotlinTypeRefiner): passed to a type's refiner function. */
public interface gi3 {
}

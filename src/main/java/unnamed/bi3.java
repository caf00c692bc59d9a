package unnamed;

/** Written from its callers (ct6.q0; kotlin-reflect's KotlinType as refine returns it). */
public interface bi3 {
}

package unnamed;

/** Stand-in written from its callers: kotlin-reflect's KotlinTypeMarker. */
public interface TypeMarker {
}

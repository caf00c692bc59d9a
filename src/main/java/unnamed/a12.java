package unnamed;

/** Written from its caller (SimpleTypeImpl; kotlin-reflect's ErrorScope): the scope of an error type, which a SimpleTypeImpl refuses. */
public interface a12 extends ai4 {
}

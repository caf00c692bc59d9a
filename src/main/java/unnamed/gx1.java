package unnamed;

/** Written from its implementer (CompatApi): a marker the shared CompatApi instances carry; it declares nothing. */
public interface gx1 {
}

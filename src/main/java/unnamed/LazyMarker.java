package unnamed;

/** Written from its caller (LazyValueHolder): marks a holder whose value is made on first need. */
public interface LazyMarker {
}

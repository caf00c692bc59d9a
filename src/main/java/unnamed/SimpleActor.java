package unnamed;

/** Written from its caller (EditorActionHandler 21, a bound predicate that accepts every message): an actor that takes any message offered. */
public interface SimpleActor {
}

package unnamed;

/** Written from its caller (TypedMessage): the type of that message's range. */
public interface p73 {
}

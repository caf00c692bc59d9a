package unnamed;

/** Written from its caller (TypedMessage): the type of that message's caret, start and end positions. */
public interface c83 {
}

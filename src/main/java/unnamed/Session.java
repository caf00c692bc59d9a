package unnamed;

/** Written from its caller (DispatchLambda case 27): a session registered with a scope while an effect lasts. */
public interface Session {
}

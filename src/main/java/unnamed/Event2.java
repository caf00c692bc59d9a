package unnamed;

/** Written from its caller (DispatchLambda case 16): an event a change (Delta) may let through. */
public interface Event2 {
}

package unnamed;

/** Written from its caller (DispatchLambda case 6): what a completion handler is told when the work ended (nothing of it is read). */
public interface Completion {
}

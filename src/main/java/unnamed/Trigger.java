package unnamed;

/** Written from its caller (DispatchLambda case 9): what starts a load (a Loader's input). */
public interface Trigger {
}

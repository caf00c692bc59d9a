package unnamed;

/** Written from its caller (DispatchLambda case 9, a cached loader): loads what a trigger asks for. */
public interface Loader {
    Object load(Trigger trigger);
}

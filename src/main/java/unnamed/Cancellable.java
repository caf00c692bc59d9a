package unnamed;

/** Written from its caller (DispatchLambda case 6): a running job that can be cancelled. */
public interface Cancellable {
    void cancel();
}

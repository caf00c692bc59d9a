package unnamed;

/** Written from its caller (TaskDispatcher kind 13): the composition's current invocation target and whether it is active. */
public final class InvocationState {
    public InvocationTarget target;
    public boolean active;
}

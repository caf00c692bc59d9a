package unnamed;

/** Written from its caller (TaskDispatcher kind 13): a composer's invocation, current scope, group stack and pending changes. */
public final class CompositionDriver {
    public final InvocationState invocation = new InvocationState();
    public ScopeToken scope;
    public int[] groupStack;
    public PendingChanges pending;
}

package unnamed;

/** Written from its callers (LambdaDispatcher2 case 22; a LifecycleOwner read by field): its lifecycle's observers. */
public class ListenerOwner implements SessionOwner {
    public final LifecycleHolder listeners = new LifecycleHolder(this);

    @Override
    public LifecycleHolder getLifecycle() {
        return listeners;
    }
}

package unnamed;

/** Written from its caller (LambdaDispatcher2 case 22): the lifecycle owner used when no other is provided; it is resumed from the start. */
public final class DefaultListenerOwner extends ListenerOwner {
    public DefaultListenerOwner() {
        listeners.setCurrentState(LifecycleState.RESUMED);
    }
}

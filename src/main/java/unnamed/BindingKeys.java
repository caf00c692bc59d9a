package unnamed;

/** Stand-in for Compose's DisposableEffectScope: the receiver ServiceBinding hands each DisposableEffect. */
public final class BindingKeys implements ScopeGuard {
    public static final BindingKeys DEFAULT = new BindingKeys();

    private BindingKeys() {
    }

    /** The effects that cast their receiver to ScopeGuard (ReadingStateMachine kind 6, ...) only hold it. */
    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

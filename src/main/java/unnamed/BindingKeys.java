package unnamed;

/** Stand-in for Compose's DisposableEffectScope: the receiver ServiceBinding hands each DisposableEffect. */
public final class BindingKeys {
    public static final BindingKeys DEFAULT = new BindingKeys();

    private BindingKeys() {
    }
}
